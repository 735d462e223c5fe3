/*
 * Sends log messages to Android logcat, prefixing each with the name of the calling thread.
 * Verbose, info, debug and warn calls are dropped unless debug mode was set at construction, while
 * both error overloads always log. Messages with arguments are formatted through a reusable
 * per-thread Formatter. Messages without arguments are concatenated as they are, so a stray
 * percent sign in them is not interpreted.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import android.util.Log;

import cn.selberix.ucc.core.export.dependencies.ILogger;

import java.util.Formatter;

/**
 * Description: logcat
 */
public class LogcatLogger implements ILogger {

    private final boolean isDebug;

    public LogcatLogger(final boolean isDebug) {
        this.isDebug = isDebug;
    }


    /**
     * One formatter per thread, created on first use, so the shared StringBuilder is never touched
     * by two threads at once. The thread name is captured at that point and stays even if the
     * thread is later renamed.
     */
    private static final ThreadLocal<StringFormatter> threadLocal = new ThreadLocal<StringFormatter>() {
        @Override
        protected StringFormatter initialValue() {
            return new StringFormatter();
        }
    };

    private String formatString(String msg, Object[] args) {
        StringFormatter formatter = threadLocal.get();
        return formatter.format(msg, args);
    }

    private static class StringFormatter {
        private final StringBuilder sb;
        private final Formatter formatter;
        private final String threadPrefix;


        public StringFormatter() {
            this.sb = new StringBuilder();
            this.formatter = new Formatter(this.sb);
            this.threadPrefix = "[" + Thread.currentThread().getName() + "] >> ";
        }

        public String format(String format, Object... args) {
            try {
                // The Formatter appends into sb, so clearing it first keeps earlier messages out
                // of this result.
                sb.setLength(0);
                return formatter.format(threadPrefix + format, args).toString();
            } catch (Throwable e) {
                return format + "[格式化失败]";
            }
        }
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        if (!isDebug) {
            return;
        }
        if (args == null || args.length == 0) {
            Log.v(tag, threadLocal.get().threadPrefix + msg);
        } else {
            Log.v(tag, formatString(msg, args));
        }
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        if (!isDebug) {
            return;
        }
        if (args == null || args.length == 0) {
            Log.i(tag, threadLocal.get().threadPrefix + msg);
        } else {
            Log.i(tag, formatString(msg, args));
        }
    }

    @Override
    public void d(String tag, String msg, Object... args) {
        if (!isDebug) {
            return;
        }
        if (args == null || args.length == 0) {
            Log.d(tag, threadLocal.get().threadPrefix + msg);
        } else {
            Log.d(tag, formatString(msg, args));
        }
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        if (!isDebug) {
            return;
        }
        if (args == null || args.length == 0) {
            Log.w(tag, threadLocal.get().threadPrefix + msg);
        } else {
            Log.w(tag, formatString(msg, args));
        }
    }

    /**
     * There is no debug check here, so errors are logged even when debug mode is off.
     */
    @Override
    public void e(String tag, String msg, Object... args) {
        if (args == null || args.length == 0) {
            Log.e(tag, threadLocal.get().threadPrefix + msg);
        } else {
            Log.e(tag, formatString(msg, args));
        }
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, threadLocal.get().threadPrefix + msg, tr);
    }

}
