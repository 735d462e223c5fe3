/*
 * Forwards log calls at five levels to one process-wide ILogger set through setLogger, and drops
 * every call while no logger is set.
 */
package cn.selberix.ucc.tools.log;

import cn.selberix.ucc.core.export.dependencies.ILogger;

public final class LogProxy {

    private LogProxy(){}

    /**
     * volatile makes a logger set on one thread visible to log calls made on other threads.
     */
    private static volatile ILogger proxy;
    public static void setLogger(ILogger logger){
        proxy = logger;
    }

    public static void v(String tag, String msg, Object... args){
        // Reading the field once into a local means a concurrent setLogger(null) between the null
        // check and the call cannot cause a NullPointerException.
        ILogger temp = proxy;
        if (temp != null) {
            temp.v(tag, msg, args);
        }
    }

    public static void i(String tag, String msg, Object... args){
        ILogger temp = proxy;
        if (temp != null) {
            temp.i(tag, msg, args);
        }
    }

    public static void d(String tag, String msg, Object... args){
        ILogger temp = proxy;
        if (temp != null) {
            temp.d(tag, msg, args);
        }
    }

    public static void w(String tag, String msg, Object... args){
        ILogger temp = proxy;
        if (temp != null) {
            temp.w(tag, msg, args);
        }
    }

    public static void e(String tag, String msg, Object... args){
        ILogger temp = proxy;
        if (temp != null) {
            temp.e(tag, msg, args);
        }
    }

    /**
     * This overload is chosen over the varargs e when the third argument is statically a
     * Throwable.
     */
    public static void e(String tag, String msg, Throwable tr){
        ILogger temp = proxy;
        if (temp != null) {
            temp.e(tag, msg, tr);
        }
    }
}
