package com.zalbemex.ping.videoplayer.utils;

import android.util.Log;

/**
 * Tagged logging for the video player (and the https client beside it) over android.util.Log.
 */
public final class LogUtil {

    private static final String TAG = "VideoPlayer";
    /** Whether the player logs what it swallows; follows the player library's debug build. */
    public static final boolean DEBUG = com.zalbemex.ping.videoplayer.BuildConfig.DEBUG;

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, Throwable throwable, String msg) {
        Log.e(tag, msg, throwable);
    }

    public static void logThrowable(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
