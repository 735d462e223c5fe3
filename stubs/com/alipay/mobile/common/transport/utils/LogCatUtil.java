// Stand-in for the Alipay mPaaS transport SDK's logger, which no registry serves: it writes to
// android.util.Log.
package com.alipay.mobile.common.transport.utils;

import android.util.Log;

public class LogCatUtil {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }
}
