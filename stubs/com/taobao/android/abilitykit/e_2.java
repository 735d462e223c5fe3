// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
// e_2 is the name the app's code gives the result type of an ability run.
package com.taobao.android.abilitykit;

import com.alibaba.fastjson.JSONObject;

public abstract class e_2 {
    private final JSONObject data;

    protected e_2(JSONObject data) {
        this.data = data;
    }
}
