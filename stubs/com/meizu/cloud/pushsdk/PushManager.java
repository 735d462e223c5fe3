package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Meizu Push's PushManager (Meizu push SDK): registration is only logged, there is
 * no Meizu push service here.
 */
public class PushManager {

    public static void register(Context context, String appId, String appKey) {
        Log.i("MeizuPushManager", "register appId=" + appId + " for " + context.getPackageName() + ": no Meizu push service");
    }
}
