/*
 * Builds executors whose threads take the pool's name plus a running number. The number comes from
 * a counter that belongs to each pool's own thread factory.
 */
package com.norrirel.superlaunch.executors;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pools for launch stages, their threads named after the pool.
 */
public final class DAGExecutors {

    private DAGExecutors() {
    }

    /** A pool of core..max threads; idle threads above core end after keepAliveSeconds. */
    public static ThreadPoolExecutor create(String name, int corePoolSize, int maximumPoolSize, long keepAliveSeconds) {
        // New tasks wait in an unbounded LinkedBlockingQueue whenever every running thread is
        // busy.
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveSeconds, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), threadFactory(name));
    }

    public static ScheduledExecutorService createSingleScheduled(String name) {
        // Uses the same naming, so its worker thread is called "name-1".
        return Executors.newSingleThreadScheduledExecutor(threadFactory(name));
    }

    private static ThreadFactory threadFactory(final String name) {
        // Each call gets a fresh counter, so every pool numbers its threads from 1, for example
        // "main_async_thread-1" to "-4".
        final AtomicInteger count = new AtomicInteger();
        return runnable -> new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
