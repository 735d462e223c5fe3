// Stand-in for the Weex SDK, which no registry serves: only what the app calls.
package com.taobao.weex;

import android.content.Context;

/** One Weex page: here, the context it runs in. */
public class WXSDKInstance {
    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
