/*
 * Holds one lazily created, process-wide fixed thread pool for blocking I/O work. execute creates
 * the pool on first use, and shutdown discards it so that a later execute starts a fresh pool.
 */
package com.zalbemex.biubiu.engine.dns;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IOExecutorService {

    private static ExecutorService mExecutorService;

    private static synchronized void ensureExecutor() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newFixedThreadPool(ioIntesivePoolSize());
        }
    }

    /**
     * 适合IO密集型线程的线程池大小
     */
    public static int ioIntesivePoolSize() {
        // With 0.8 the pool holds about five threads per core: 8 cores give 8 / 0.2 = 40 threads.
        double blockingCoefficient = 0.8d;
        return poolSize(blockingCoefficient);
    }

    /**
     * @param blockingCoefficient 线程阻塞系数 = 线程阻塞时间 / (线程阻塞时间 + 线程执行CPU的时间)
     * @return 分配的理想线程数 = cpu核数 / (1 - 线程阻塞系数)
     */
    public static int poolSize(double blockingCoefficient) {
        int numberOfCores = Runtime.getRuntime().availableProcessors();
        // The cast truncates the result; a coefficient of 0 gives exactly the core count.
        return (int) (numberOfCores / (1 - blockingCoefficient));
    }

    public static synchronized void execute(Runnable runnable) {
        ensureExecutor();
        mExecutorService.execute(runnable);
    }

    public static synchronized void shutdown() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService = null;
        }
    }

}
