/*
 * Logging sink with debug, error and warning levels and a constant switch.
 */
package com.zalbemex.ping.account.core.config;

public interface ILogExecutor {

    boolean LOG_SWITCH = false;

    void d(String tag, String log);

    void e(String tag, String log);

    void w(String tag, String log);
}
