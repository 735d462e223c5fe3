package com.vellatia.commonlibrary.thread.monitor;

/**
 * Told of callables that ran longer than the threshold.
 */
public interface INGCallableMonitor {
    void onCall(String callableName, long costTime);
}
