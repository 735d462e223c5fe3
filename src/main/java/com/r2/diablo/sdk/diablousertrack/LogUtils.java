/*
 * Package-private error logging for the tracking code, written straight to logcat.
 */
package com.r2.diablo.sdk.diablousertrack;

import android.util.Log;

/**
 * 埋点组件日志
 */
class LogUtils {

    static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
