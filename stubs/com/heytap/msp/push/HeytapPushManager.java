package com.heytap.msp.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Stand-in for OPPO's HeytapPushManager (HeytapPush SDK). There is no HeytapPush service here:
 * calls are logged and register answers with an error.
 */
public class HeytapPushManager {

    private static final String TAG = "HeytapPushManager";

    public static void init(Context context, boolean debug) {
        Log.i(TAG, "init for " + context.getPackageName() + ", debug=" + debug);
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        Log.i(TAG, "register appKey=" + appKey + ": no HeytapPush service");
        callback.onError(-1, "HeytapPush service is not available", context.getPackageName(), null);
    }
}
