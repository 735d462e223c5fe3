package w8;

/**
 * Stand-in for the log sink interface of Alipay's socketcraft web-socket SDK (minified as w8.Logger;
 * no registry serves it): the app's app.logging loggers implement it.
 */
public interface Logger {
    void warn(String tag, String msg, Throwable tr);

    void debug(String tag, String msg);

    void info(String tag, String msg);
}
