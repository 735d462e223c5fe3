package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Xiaomi Push's MiPushClient (MiPush SDK): registration is only logged, there is no
 * Xiaomi push service here.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        Log.i("MiPushClient", "registerPush appId=" + appId + " for " + context.getPackageName() + ": no Xiaomi push service");
    }
}
