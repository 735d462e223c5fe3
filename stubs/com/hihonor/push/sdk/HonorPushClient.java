package com.hihonor.push.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Honor Push's HonorPushClient (Honor push SDK). There is no Honor push service here,
 * so the device is reported as not supporting it.
 */
public class HonorPushClient {

    private static final String TAG = "HonorPushClient";
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        Log.i(TAG, "checkSupportHonorPush: no Honor push service");
        return false;
    }

    public void init(Context context, boolean autoInit) {
        Log.i(TAG, "init for " + context.getPackageName() + ", autoInit=" + autoInit);
    }
}
