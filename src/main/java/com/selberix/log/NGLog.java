package com.selberix.log;

import android.util.Log;

/**
 * A tagged logger over android.util.Log; messages are String.format patterns.
 */
public final class NGLog {

    private final String mTag;

    private NGLog(String tag) {
        mTag = tag;
    }

    public static NGLog createNGLog(String tag) {
        return new NGLog(tag);
    }

    /** Whether debug lines are logged (android's log level for the "NGLog" tag). */
    public boolean isDebug() {
        return Log.isLoggable("NGLog", Log.DEBUG);
    }

    public void d(String format, Object... args) {
        Log.d(mTag, format(format, args));
    }

    public void w(String format, Object... args) {
        Log.w(mTag, format(format, args));
    }

    public void w(Throwable throwable) {
        Log.w(mTag, throwable);
    }

    public void e(Throwable throwable) {
        Log.e(mTag, String.valueOf(throwable.getMessage()), throwable);
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }
}
