package com.vellatia.commonlibrary.thread.monitor;

/**
 * Told of runnables that ran longer than the threshold.
 */
public interface INGRunnableMonitor {
    void onRun(String runnableType, String runnableName, long costTime);
}
