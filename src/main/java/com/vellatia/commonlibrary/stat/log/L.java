package com.vellatia.commonlibrary.stat.log;

import android.util.Log;

/**
 * The app's log: messages are String.format patterns, printed to logcat when LogManager has been
 * initialised with a print level that allows their level.
 */
public class L {

    private static final String TAG = "L";

    /** Set by LogManager.init: true when every level is printed. */
    public static boolean DEBUG = false;

    /** LogManager.init must have run: true when every level is printed. */
    public static boolean isDebugMode() {
        return LogManager.isDebugMode();
    }

    public static void v(String msg, Object... args) {
        print(LogManager.LOG_LEVEL_TRACE, Log.VERBOSE, msg, args);
    }

    public static void d(String msg, Object... args) {
        print(LogManager.LOG_LEVEL_DEBUG, Log.DEBUG, msg, args);
    }

    public static void i(String msg, Object... args) {
        print(LogManager.LOG_LEVEL_INFO, Log.INFO, msg, args);
    }

    public static void w(String msg, Object... args) {
        print(LogManager.LOG_LEVEL_WARN, Log.WARN, msg, args);
    }

    public static void w(Throwable t) {
        print(LogManager.LOG_LEVEL_WARN, Log.WARN, Log.getStackTraceString(t));
    }

    public static void e(String msg, Object... args) {
        print(LogManager.LOG_LEVEL_ERROR, Log.ERROR, msg, args);
    }

    public static void e(Throwable t) {
        print(LogManager.LOG_LEVEL_ERROR, Log.ERROR, Log.getStackTraceString(t));
    }

    private static void print(int level, int priority, String msg, Object... args) {
        if (LogManager.getInstance() == null || !LogManager.canPrint(level)) {
            return;
        }
        String text = msg;
        if (msg != null && args != null && args.length > 0) {
            try {
                text = String.format(msg, args);
            } catch (RuntimeException e) {
                text = msg;
            }
        }
        Log.println(priority, TAG, String.valueOf(text));
    }
}
