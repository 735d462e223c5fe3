package com.selberix.library.log;

/**
 * 参数中的 {@code tag} 为调用时指定，可动态变化
 */
public interface Logger {

    /**
     * Levels rise with severity; BaseLogger filters with >=, so the values must stay ascending
     * with NONE above all.
     */
    int LOG_LEVEL_VERBOSE = 0x01; // verbose
    int LOG_LEVEL_DEBUG   = 0x02; // debug
    int LOG_LEVEL_INFO    = 0x04; // information
    int LOG_LEVEL_WARNING = 0x08; // warning
    int LOG_LEVEL_ERROR   = 0x10; // error
    int LOG_LEVEL_NONE    = 0x20; // none

    int getLogLevel();

    void setLogLevel(int logLevel);

    boolean isLoggable(int logLevel, String tag);

    /**
     * 详细信息。<p/>
     *
     * @param format message
     */
    void v(String tag, String format, Object... args);

    /**
     * 调试信息。<p/>
     *
     * @param format message
     */
    void d(String tag, String format, Object... args);

    /**
     * 一般信息。<p/>
     *
     * @param format message
     */
    void i(String tag, String format, Object... args);

    /**
     * 警告信息。一般可恢复的错误信息可以使用警告日志<p/>
     *
     * @param format error message
     */
    void w(String tag, String format, Object... args);

    /**
     * 错误信息。逻辑错误或者异常<p/>
     *
     * @param format error message
     */
    void e(String tag, String format, Object... args);
}
