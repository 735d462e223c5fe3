/*
 * Runs stat reporting tasks either on one shared background thread or directly on the caller's
 * thread, chosen on each call by StatMonitor4Phenix.isReporterAsyncEnable.
 */
package com.taobao.phenix.compat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * Thread Pool Used in Stat.
 */
public class ThreadPoolExecutorFactory{
    /**
     * One thread with an unbounded queue; because core timeout is allowed, the thread exits after
     * 30 idle seconds and is recreated on the next submit.
     */
    private static ThreadPoolExecutor statExecutor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(), new Factory("phenix-stat"));

    static {
        statExecutor.allowCoreThreadTimeOut(true);
    }

    public static void report(Runnable runnable) {
        if (StatMonitor4Phenix.isReporterAsyncEnable()){
            try {
                // Any Throwable from submission is swallowed so reporting does not throw to the
                // caller; the returned Future is discarded.
                statExecutor.submit(runnable);
            } catch (Throwable e) {
            }
        } else {
            runnable.run();

        }
    }

    private static class Factory implements ThreadFactory{

        AtomicInteger seq   = new AtomicInteger(0);
        String        name;

        Factory(String name){
            this.name = name;
        }

        @Override
                          public Thread newThread(Runnable r) {
                              // Produces thread names phenix-stat1, phenix-stat2 and so on.
                              Thread thread = new Thread(r, name + seq.incrementAndGet());
                              thread.setPriority(Thread.NORM_PRIORITY);
                              return thread;
                          }
    }
}
