/*
 * Routes log calls by net type. Each call looks up the ILog stored in LOGGERS under that net type.
 * When one is found, it prefixes the message with the type's alias and forwards it. A net type
 * with no entry in LOGGERS logs nothing, and isDebug is true only when a logger is present and
 * reports valid.
 */
package cn.gardero.netadapter.log;

import android.util.SparseArray;

public class NetLogger {

    public interface ILog {
        // 详细日志信息
        void v(String tag, Object... args);

        // 普通的日志信息
        void d(String tag, Object... args);

        // 需要关注的普通日志信息, 一般用做统计
        void i(String tag, Object... args);

        // 警告日志
        void w(String tag, Object... args);

        // 错误日志
        void e(String tag, Object... args);

        void f(String tag, Object... args);

        void d(Object obj, Object... args);

        void i(Object obj, Object... args);

        void e(Object obj, Object... args);

        void w(Object obj, Object... args);

        // 表示日志打印是否生效
        boolean isValid();
    }

    /**
     * Public and mutable; callers put their loggers here, keyed by net type.
     */
    public static final SparseArray<ILog> LOGGERS = new SparseArray<>();

    /**
     * Aliases for net types 0 to 8, used only in the message prefix.
     */
    private static final SparseArray<String> NET_TYPE_ALIAS = new SparseArray<>();

    static {
        NET_TYPE_ALIAS.put(0, "ANET");
        NET_TYPE_ALIAS.put(1, "MTOP");
        NET_TYPE_ALIAS.put(2, "ANET_FILE");
        NET_TYPE_ALIAS.put(3, "LINK");
        NET_TYPE_ALIAS.put(4, "SDK_ACG");
        NET_TYPE_ALIAS.put(5, "SDK_IM");
        NET_TYPE_ALIAS.put(6, "SDK_TTG");
        NET_TYPE_ALIAS.put(7, "SDK_ADP");
        NET_TYPE_ALIAS.put(8, "SDK_PAY");
    }

    public static void d(int netType, Object obj, Object... args) {
        ILog log = LOGGERS.get(netType);
        if (log != null) {
            // The prefix is a String, so the String-tag overload of ILog.d is chosen over the
            // Object one.
            log.d(generateLogStr(netType, obj), args);
        }
    }

    public static void i(int netType, Object obj, Object... args) {
        ILog log = LOGGERS.get(netType);
        if (log != null) {
            log.i(generateLogStr(netType, obj), args);
        }
    }

    public static void w(int netType, Object obj, Object... args) {
        ILog log = LOGGERS.get(netType);
        if (log != null) {
            // A Throwable goes to the Object overload with no args and without the net type
            // prefix.
            if (obj instanceof Throwable) {
                log.w((Throwable) obj);
            } else {
                log.w(generateLogStr(netType, obj), args);
            }
        }
    }

    public static void e(int netType, Object obj, Object... args) {
        ILog log = LOGGERS.get(netType);
        if (log != null) {
            if (obj instanceof Throwable) {
                log.e((Throwable) obj);
            } else {
                log.e(generateLogStr(netType, obj), args);
            }
        }
    }

    /**
     * Tag is a String, so this resolves to ILog.v(String, Object...).
     */
    public static void v(int netType, String tag, Object... args) {
        ILog log = LOGGERS.get(netType);
        if (log != null) {
            log.v(generateLogStr(netType, tag), args);
        }
    }

    public static void f(int netType, String tag, Object... args) {
        ILog log = LOGGERS.get(netType);
        if (log != null) {
            log.f(generateLogStr(netType, tag), args);
        }
    }

    public static boolean isDebug(int netType) {
        ILog log = LOGGERS.get(netType);
        return log != null && log.isValid();
    }

    private static String generateLogStr(int netType, Object obj) {
        // A net type without an alias prints as null; net type 1 with "timeout" gives
        // "NetType#MTOP >> timeout".
        return String.format("NetType#%s >> %s", NET_TYPE_ALIAS.get(netType), obj == null ? "null" : obj.toString());
    }

}
