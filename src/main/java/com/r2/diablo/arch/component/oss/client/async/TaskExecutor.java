/*
 * Runs work either on a shared background pool or on the Android main thread. Background calls go
 * through obtainThreadPoolExecutor, which gets the global pool from ThreadPoolFactory on first use
 * and gets it again if it was cleared or shut down. UI calls go through a Handler bound to the
 * main Looper, created on first use. Both static fields are assigned only inside synchronized
 * methods, so concurrent first calls cannot create two Handlers or fetch the pool twice.
 */
package com.r2.diablo.arch.component.oss.client.async;

import cn.selberix.ieu.member.stat.task.ThreadPoolFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * {@link TaskExecutor} manages the threads for thread pool.
 */
public class TaskExecutor {

    private static ExecutorService sThreadPoolExecutor = null;
    private static Handler sMainHandler = null;

    public static void executeTask(Runnable runnable) {
        obtainThreadPoolExecutor().submit(runnable);
    }

    @SuppressWarnings("unchecked")
    public static <T> Future<T> submitTask(Callable<T> callable) {
        return obtainThreadPoolExecutor().submit(callable);
    }

    public static <T> FutureTask<T> submitTask(Runnable runnable) {
        return (FutureTask<T>) obtainThreadPoolExecutor().submit(runnable);
    }

    public static void scheduleTaskOnUiThread(long delay, Runnable task) {
        ensureMainHandler();
        sMainHandler.postDelayed(task, delay);
    }

    public static void postIfNotUiThread(Runnable runnable) {
        // Compares the calling thread with the main Looper's thread. On the main thread the
        // runnable runs at once and synchronously; from any other thread it is queued and runs
        // later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            runTaskOnUiThread(runnable);
        }
    }

    public static void runTaskOnUiThread(Runnable runnable) {
        ensureMainHandler();
        sMainHandler.post(runnable);
    }

    public static void removeTaskOnUiThread(Runnable runnable) {
        ensureMainHandler();
        sMainHandler.removeCallbacks(runnable);
    }

    private synchronized static void ensureMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
    }

    private synchronized static ExecutorService obtainThreadPoolExecutor() {
        ensureThreadPoolExecutor();
        return sThreadPoolExecutor;
    }

    private synchronized static void ensureThreadPoolExecutor() {
        // A pool that has been shut down is replaced just like a missing one, so a task submitted
        // after shutdown() gets a pool again instead of being rejected.
        if (sThreadPoolExecutor == null || sThreadPoolExecutor.isShutdown()) {
            sThreadPoolExecutor = ThreadPoolFactory.getGlobalThreadPool();
        }
    }

    public synchronized static void shutdown () {
        if (sThreadPoolExecutor != null) {
            sThreadPoolExecutor.shutdown();
            sThreadPoolExecutor = null;
        }
    }

    public static Executor getExecutor() {
        return ThreadPoolFactory.getGlobalThreadPool();
    }

}
