/*
 * Times the wrapped NGCallable and reports its name and elapsed milliseconds to a static monitor,
 * but only when the call exceeds OnCallableMaxTime. The default monitor's onCall has an empty
 * body.
 */
package com.vellatia.commonlibrary.thread.task;

import com.vellatia.commonlibrary.thread.monitor.INGCallableMonitor;

import java.util.concurrent.Callable;

/**
 * 异步任务包装类，主要用于监控Callable，其中的wrapper是真正的异步任务。
 *
 */
public class NGCallableWrapper <V> implements Callable<V> {

    private static final String LOG_TAG = "NGCallableWrapper";

    private NGCallable<V> mCallable = null;

    /**
     * A public static threshold shared by every wrapper, and the test is strictly greater than:
     * with the default, a 250 ms call is reported and a 200 ms call is not.
     */
    public static int OnCallableMaxTime = 200;

    private static INGCallableMonitor sDefaultCallableMonitor = new INGCallableMonitor() {
        @Override
        public void onCall(String callableName, long costTime) {
        }
    };

    public NGCallableWrapper(NGCallable<V> callable) {
        mCallable = callable;
    }

    @Override
    public V call() throws Exception {
        long startTime = System.currentTimeMillis();
        V ret = null;
        if (mCallable != null) {
            // If call throws, the exception propagates, and no timing is measured or reported.
            ret = mCallable.call();
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > OnCallableMaxTime) {
            sDefaultCallableMonitor.onCall(mCallable.getName(), costTime);
        }

        return ret;
    }
}
