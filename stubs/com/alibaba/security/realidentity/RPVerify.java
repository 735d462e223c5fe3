// Stand-in for the Alibaba real-identity (RPVerify) SDK, which no registry serves: only what the app calls.
// No verification service is reachable here: every verification is refused (AUDIT_FAIL), so the app asks its server for the result.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.util.Log;

public class RPVerify {
    private static final String TAG = "RPVerify";
    private static RPEnv env;

    public static void init(Context context, RPEnv environment) {
        env = environment;
        Log.i(TAG, "init " + environment);
    }

    public static void startByNative(Context context, String token, RPConfig config, RPEventListener listener) {
        Log.i(TAG, "startByNative: verification is not available, refused");
        listener.onFinish(RPResult.AUDIT_FAIL, "-1", "real-person verification is not available");
    }
}
