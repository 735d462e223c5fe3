/*
 * Keeps one shared pool of four daemon threads for running requests and a lazily built pair of
 * callback executors: the first posts to the main looper, the second is the same shared pool. Both
 * are reached through static getters, and the callback array is built once under the class lock
 * and then shared.
 */
package com.r2.diablo.arch.component.maso.core.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The threads of the maso layer: a pool that runs the requests, and the executors that deliver
 * their results (the first one posts to the main thread).
 */
public final class MagaSDKThreadPoolExecutorFactory {

    /**
     * Numbers pool threads "maso-1", "maso-2" and so on, across the life of the process.
     */
    private static final AtomicInteger COUNT = new AtomicInteger();
    /**
     * The queue is unbounded, so a fifth task waits in the queue and the pool never grows past
     * four threads.
     */
    private static final ThreadPoolExecutor DEFAULT = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "maso-" + COUNT.incrementAndGet());
                // Daemon threads do not keep the process alive.
                t.setDaemon(true);
                return t;
            });
    private static Executor[] sCallbackExecutors;

    static {
        // Core threads also end after 30 idle seconds, so an idle pool shrinks to zero threads.
        DEFAULT.allowCoreThreadTimeOut(true);
    }

    private MagaSDKThreadPoolExecutorFactory() {
    }

    public static ThreadPoolExecutor getDefaultThreadPoolExecutor() {
        return DEFAULT;
    }

    /**
     * Synchronized so that concurrent first calls build a single array; every caller gets that
     * same array, so writing into it changes it for all.
     */
    public static synchronized Executor[] getCallbackExecutorServices() {
        if (sCallbackExecutors == null) {
            final Handler main = new Handler(Looper.getMainLooper());
            sCallbackExecutors = new Executor[]{main::post, DEFAULT};
        }
        return sCallbackExecutors;
    }
}
