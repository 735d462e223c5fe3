/*
 * Static logging facade whose error level always writes to both TLog and the Android log under one
 * tag, while a process-wide debug flag, set through setDebug, decides whether stack traces are
 * printed and whether throwException rethrows.
 */
package com.taobao.monitor.terminator.logger;

import android.util.Log;

import com.taobao.tao.log.TLog;

public class Logger {
    private static final String TAG = "APMGodEyeLogger";
    private static boolean isDebug = false;

    public static void d(String msg, Object... arguments) {
        if (isDebug) {
            String content = format2String(arguments);
        }
    }

    /**
     * Unlike the other levels, this runs whatever the debug flag says.
     */
    public static void e(String msg, Object... arguments) {
        String content = format2String(arguments);
        TLog.loge(TAG, msg, content);
        Log.e(TAG, msg + ":" + content);
    }

    /**
     * Appends "->" plus toString for each non-null argument and skips nulls, so ("a", null, 3)
     * gives "->a->3", and a null array gives an empty string.
     */
    private static String format2String(Object... arguments) {
        if (arguments == null) {
            return "";
        }
        StringBuilder msgContentBuilder = new StringBuilder();
        for (Object arg : arguments) {
            if (arg != null) {
                msgContentBuilder.append("->");
                msgContentBuilder.append(arg.toString());
            }
        }
        return msgContentBuilder.toString();
    }

    public static void i(String msg, Object... arguments) {
        if (isDebug) {
            String content = format2String(arguments);
        }
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void printThrowable(Throwable tr) {
        if (isDebug) {
            tr.printStackTrace();
        }
    }

    public static void setDebug(boolean isDebug) {
        Logger.isDebug = isDebug;
    }

    /**
     * Wraps and rethrows only while debug is on; otherwise the throwable is dropped.
     */
    public static void throwException(Throwable throwable) {
        if (isDebug) {
            throw new RuntimeException(throwable);
        }
    }

    public static void w(String msg, Object... arguments) {
        if (isDebug) {
            String content = format2String(arguments);
        }
    }

    private Logger() {
    }
}
