/*
 * Logging facade that writes everything under one tag. The level methods pass through format, so a
 * bad format string or argument list never throws; the raw message is logged instead. The
 * Throwable overloads log only the stack trace.
 */
package com.r2.diablo.arch.library.base.log;

import android.util.Log;

/**
 * 日志：消息可带 String.format 参数，或直接记录异常
 */
public class L {

    private static final String TAG = "Diablo";

    /**
     * With no arguments the message is returned unchanged, so a literal "%" in plain text is safe.
     * Calling d("%d", "x") makes String.format throw, and "%d" is logged instead.
     */
    private static String format(String msg, Object... args) {
        if (msg == null) {
            // Keeps Log from receiving a null message.
            return "null";
        }
        if (args == null || args.length == 0) {
            return msg;
        }
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            return msg;
        }
    }

    public static void d(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void i(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void w(String msg, Object... args) {
        Log.w(TAG, format(msg, args));
    }

    public static void w(Throwable t) {
        Log.w(TAG, t);
    }

    public static void e(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    public static void e(Throwable t) {
        // The empty message leaves only the throwable's stack trace in the log.
        Log.e(TAG, "", t);
    }
}
