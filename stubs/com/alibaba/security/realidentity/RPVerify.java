// Stand-in for the Alibaba real-identity (RPVerify) SDK, which no registry serves: only what the app calls.
// No verification service is reachable here: every verification ends not verified.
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
        Log.i(TAG, "startByNative: verification is not available");
        listener.onFinish(RPResult.AUDIT_NOT, "-1", "real-person verification is not available");
    }
}
