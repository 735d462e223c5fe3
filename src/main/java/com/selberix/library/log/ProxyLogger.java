/*
 * Forwards every Logger call unchanged to the logger given at construction, including getting,
 * setting and checking the level. A chain of proxies therefore shares the level of the innermost
 * logger. Subclasses override the message methods to rewrite arguments and call super to forward
 * them.
 */
package com.selberix.library.log;

/**
 * 参数中的 {@code tag} 为调用时指定，可动态变化
 */
public abstract class ProxyLogger implements Logger {
    /**
     * The wrapped logger, which also holds the log level for this proxy.
     */
    private Logger mProxy;

    public ProxyLogger(Logger logger) {
        mProxy = logger;
    }

    public int getLogLevel() {
        return mProxy.getLogLevel();
    }

    public void setLogLevel(int logLevel) {
        mProxy.setLogLevel(logLevel);
    }

    public boolean isLoggable(int logLevel, String tag) {
        return mProxy.isLoggable(logLevel, tag);
    }

    @Override
    public void v(String tag, String format, Object... args) {
        mProxy.v(tag, format, args);
    }

    @Override
    public void d(String tag, String format, Object... args) {
        mProxy.d(tag, format, args);
    }

    @Override
    public void i(String tag, String format, Object... args) {
        mProxy.i(tag, format, args);
    }

    @Override
    public void w(String tag, String format, Object... args) {
        mProxy.w(tag, format, args);
    }

    @Override
    public void e(String tag, String format, Object... args) {
        mProxy.e(tag, format, args);
    }

}
