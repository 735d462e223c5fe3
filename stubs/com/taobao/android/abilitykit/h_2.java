// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
// h_2 is the name the app's code gives the runtime context an ability runs in.
package com.taobao.android.abilitykit;

import android.content.Context;

public class h_2 {
    private final Context context;

    public h_2(Context context) {
        this.context = context;
    }
}
