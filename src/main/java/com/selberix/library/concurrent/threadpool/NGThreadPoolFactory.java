/*
 * Lazily creates one shared executor for the process and returns that same instance on every call.
 */
package com.selberix.library.concurrent.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The process-wide pool background tasks run on: one thread more than the processors.
 */
public final class NGThreadPoolFactory {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static ExecutorService sGlobalThreadPool;

    private NGThreadPoolFactory() {
    }

    /**
     * Synchronized so that concurrent first calls build only one pool; with 4 processors it runs 5
     * threads, named ng-pool-1 upward as they start.
     */
    public static synchronized ExecutorService getGlobalThreadPool() {
        if (sGlobalThreadPool == null) {
            final AtomicInteger count = new AtomicInteger();
            // Core and maximum sizes are equal and the queue is unbounded, so extra tasks wait in
            // the queue instead of being rejected.
            sGlobalThreadPool = new ThreadPoolExecutor(CPU_COUNT + 1, CPU_COUNT + 1, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), r -> new Thread(r, "ng-pool-" + count.incrementAndGet()));
        }
        return sGlobalThreadPool;
    }
}
