/*
 * Wraps Android logging so that every tag gets logPrefix, and routes output to the TLog adapter
 * when its class can be loaded. The static initializer probes for that class once with
 * Class.forName. Without TLog, only logError writes, through android.util.Log; the other levels
 * still build the tag and the message but discard them. formatMessage assembles each message from
 * a format string plus name/value pairs.
 */
package com.alibaba.android.nextrpc.internal.utils;

import android.util.Log;

/**
 * 封装Log，输出时tag会加上统一前缀
 */

public class UnifyLog {

    public enum Level {
        V, D, I, W, E, L;
    }

    public static String logPrefix = "NextRpc.";

    /**
     * Public and volatile, so any thread can read or change it after the static probe.
     */
    public static volatile boolean tlogAvailable = false;

    static {
        try {
            Class.forName("com.taobao.tlog.adapter.AdapterForTLog");
            tlogAvailable = true;
        } catch (ClassNotFoundException e) {
            tlogAvailable = false;
        }
    }

    public static void logDebug(String tag, String format, Object... args) {
        if (isLoggable(Level.D)) {
            if (tlogAvailable) {
                com.taobao.tlog.adapter.AdapterForTLog.logd(buildTag(tag), formatMessage(format, args));
            } else {
                // 无TLog时不输出
                buildTag(tag);
                formatMessage(format, args);
            }
        }
    }

    public static void logInfo(String tag, String format, Object... args) {
        if (isLoggable(Level.I)) {
            if (tlogAvailable) {
                com.taobao.tlog.adapter.AdapterForTLog.logi(buildTag(tag), formatMessage(format, args));
            } else {
                // 无TLog时不输出
                buildTag(tag);
                formatMessage(format, args);
            }
        }

    }

    public static void logWarn(String tag, String format, Object... args) {
        if (isLoggable(Level.W)) {
            if (tlogAvailable) {
                com.taobao.tlog.adapter.AdapterForTLog.logw(buildTag(tag), formatMessage(format, args));
            } else {
                // 无TLog时不输出
                buildTag(tag);
                formatMessage(format, args);
            }
        }
    }

    public static void logError(String tag, String format, Object... args) {
        if (isLoggable(Level.E)) {
            if (tlogAvailable) {
                com.taobao.tlog.adapter.AdapterForTLog.loge(buildTag(tag), formatMessage(format, args));
            } else {
                Log.e(buildTag(tag), formatMessage(format, args));
            }
        }
    }

    /**
     * Returns true for every level, so each log method always goes on to the TLog check.
     */
    public static boolean isLoggable(Level level) {
        return true;
    }


    /**
     * Appends the format, then the args as name:value pairs, then any leftover odd argument on its
     * own, each preceded by a space; for example, ("x", "a", 1, "b") gives " x a:1 b". A call with
     * no varargs passes an empty array and gives just " x". Only a null format together with null
     * args yields an empty string.
     */
    public static String formatMessage(String format, Object... args) {
        if (format == null && args == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (format != null) {
            stringBuilder.append(" ").append(format);
        }
        if (args != null) {
            int i = 0;
            while (i + 1 < args.length) {
                Object name = args[i];
                Object value = args[i + 1];
                stringBuilder.append(" ").append(pairToString(name, value));
                i += 2;
            }
            if (i == args.length - 1) {
                stringBuilder.append(" ").append(args[i]);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * A null name or value prints as empty text beside the colon; for example, (null, 5) gives
     * ":5".
     */
    public static String pairToString(Object name, Object value) {
        return new StringBuilder()
                .append(name == null ? "" : name).append(":")
                .append(value == null ? "" : value)
                .toString();
    }

    public static String buildTag(String tag) {
        return logPrefix + tag;
    }

}
