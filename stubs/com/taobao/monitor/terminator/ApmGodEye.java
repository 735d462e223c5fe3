// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.terminator;

import android.util.Log;

import java.util.Map;

/** Stage, error and exception events of the app's life; logged. */
public class ApmGodEye {
    private static final String TAG = "ApmGodEye";

    public static void onStage(String group, String stage) {
        Log.d(TAG, group + " stage " + stage);
    }

    public static void onStage(String group, String stage, Map<String, Object> args) {
        Log.d(TAG, group + " stage " + stage + " " + args);
    }

    public static void onError(String group, String stage, String code, Map<String, Object> args) {
        Log.w(TAG, group + " error " + stage + " " + code + " " + args);
    }

    public static void onException(String group, String stage, String code, Map<String, Object> args) {
        Log.w(TAG, group + " exception " + stage + " " + code + " " + args);
    }
}
