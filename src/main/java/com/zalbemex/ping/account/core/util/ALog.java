package com.zalbemex.ping.account.core.util;

import com.zalbemex.ping.account.core.config.ILogExecutor;

/**
 * Account log: hands each line to the executor set by setCustomLog; without one, lines are dropped.
 */
public class ALog {

    private static ILogExecutor logExecutor;

    public static void setCustomLog(ILogExecutor executor) {
        logExecutor = executor;
    }

    public static void d(String tag, String log) {
        if (logExecutor != null) {
            logExecutor.d(tag, log);
        }
    }

    public static void e(String tag, String log) {
        if (logExecutor != null) {
            logExecutor.e(tag, log);
        }
    }
}
