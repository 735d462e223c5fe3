/*
 * Logging facade for the privacy component. Each call formats its message and forwards it under
 * the OnePrivacy tag to the current ILog, which is logcat by default and can be swapped through
 * setLogger. log and debug both go to the d level. Both error variants send the throwable's stack
 * trace text at the e level.
 */
package com.r2.diablo.oneprivacy.util;

import android.util.Log;

/**
 * 隐私组件日志：消息可带 String.format 参数；log 与 debug 是调试行，一律交给 setLogger 设的 ILog（默认写 logcat）
 */
public class L {

    private static final String TAG = "OnePrivacy";

    public interface ILog {
        void d(String tag, String log);

        void i(String tag, String log);

        void w(String tag, String log);

        void e(String tag, String log);
    }

    /** The default logger: logcat. */
    public static final ILog LOGCAT = new ILog() {
        @Override
        public void d(String tag, String log) {
            Log.d(tag, log);
        }

        @Override
        public void i(String tag, String log) {
            Log.i(tag, log);
        }

        @Override
        public void w(String tag, String log) {
            Log.w(tag, log);
        }

        @Override
        public void e(String tag, String log) {
            Log.e(tag, log);
        }
    };

    /**
     * volatile, so a logger set on one thread is seen by log calls on other threads.
     */
    private static volatile ILog sLogger = LOGCAT;

    public static void setLogger(ILog logger) {
        sLogger = logger;
    }

    private static String format(String msg, Object... args) {
        // With no args the message is returned unformatted, and a null message becomes "null". If
        // formatting throws, for example "%d" given a string argument, the raw message is logged
        // instead.
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            return msg;
        }
    }

    public static void log(String msg, Object... args) {
        sLogger.d(TAG, format(msg, args));
    }

    public static void i(String msg, Object... args) {
        sLogger.i(TAG, format(msg, args));
    }

    public static void debug(String msg, Object... args) {
        sLogger.d(TAG, format(msg, args));
    }

    public static void error(Throwable t) {
        sLogger.e(TAG, Log.getStackTraceString(t));
    }

    public static void error(String msg, Throwable t) {
        sLogger.e(TAG, msg + "\n" + Log.getStackTraceString(t));
    }
}
