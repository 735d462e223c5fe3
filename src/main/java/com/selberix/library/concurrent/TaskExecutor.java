/*
 * Gives one static entry point for running work. Plain tasks go to NGTaskScheduler, futures go to
 * a global pool, delayed work goes to a scheduled pool, and UI work goes to a Handler on the main
 * looper. The stream methods start StreamBuilder chains whose Schedulers call back into these
 * methods. Each pool and the handler is created lazily under the class lock on first use, and
 * shutdown() clears the pools so a later call sets them up again.
 */
package com.selberix.library.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.selberix.library.concurrent.stream.Schedulers;
import com.selberix.library.concurrent.stream.StreamBuilder;
import com.selberix.library.concurrent.task.NGRunnablePriority;
import com.selberix.library.concurrent.task.NGTaskScheduler;
import com.selberix.library.concurrent.threadpool.NGThreadPoolFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Global async task executor.
 */
public class TaskExecutor {

    /**
     * Lazily taken from NGThreadPoolFactory and used by submitTask; set back to null by
     * shutdown().
     */
    private static ExecutorService sThreadPoolExecutor = null;
    private static ScheduledThreadPoolExecutor sScheduledThreadPoolExecutor = null;
    /**
     * Bound to the main looper, so everything posted through it runs on the UI thread; shutdown()
     * never clears it.
     */
    private static Handler sMainHandler = null;

    /**
     * @param r       the runnable task.
     */
    public static void executeTask(Runnable r) {
        ensureThreadPoolExecutor();
        NGTaskScheduler.getInstance().submit(r);
    }

    public static void executeTask(Runnable r, NGRunnablePriority priority) {
        ensureThreadPoolExecutor();
        NGTaskScheduler.getInstance().submit(r, priority);
    }

    public static <T> Future<T> submitTask(Callable<T> callable) {
        ensureThreadPoolExecutor();
        return threadPoolExecutor().submit(callable);
    }

    public static <T> FutureTask<T> submitTask(Runnable r) {
        ensureThreadPoolExecutor();
        return (FutureTask<T>) threadPoolExecutor().submit(r);
    }

    public static ScheduledFuture<?> scheduleTask(long delayMillis, Runnable r) {
        ensureScheduledThreadPoolExecutor();
        return scheduledThreadPoolExecutor().schedule(r, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void scheduleTaskOnUiThread(long delayMillis, Runnable r) {
        ensureMainHandler();
        sMainHandler.postDelayed(r, delayMillis);
    }

    public static void ensureTaskOnUiThread(Runnable r) {
        // When the caller already is the main looper's thread, r runs synchronously before this
        // returns; otherwise it is posted and runs later.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            r.run();
        } else {
            runTaskOnUiThread(r);
        }
    }

    public static void runTaskOnUiThread(Runnable r) {
        ensureMainHandler();
        sMainHandler.post(r);
    }

    /**
     * Synchronized on the class, so two threads racing on first use cannot each create a handler.
     */
    private static synchronized void ensureMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
    }

    private static synchronized void ensureThreadPoolExecutor() {
        if (sThreadPoolExecutor == null) {
            sThreadPoolExecutor = NGThreadPoolFactory.getGlobalThreadPool();
        }
    }

    private static synchronized void ensureScheduledThreadPoolExecutor() {
        if (sScheduledThreadPoolExecutor == null) {
            // Two core threads, so at most two delayed tasks run at the same time.
            sScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2);
        }
    }

    private static synchronized ExecutorService threadPoolExecutor() {
        ensureThreadPoolExecutor();
        return sThreadPoolExecutor;
    }

    private static synchronized ScheduledThreadPoolExecutor scheduledThreadPoolExecutor() {
        ensureScheduledThreadPoolExecutor();
        return sScheduledThreadPoolExecutor;
    }

    /**
     * Holds the same class lock as the ensure methods, so no pool is created halfway through;
     * tasks submitted before this still finish.
     */
    public static synchronized void shutdown() {
        if (sThreadPoolExecutor != null) {
            sThreadPoolExecutor.shutdown();
            sThreadPoolExecutor = null;
        }
        if (sScheduledThreadPoolExecutor != null) {
            sScheduledThreadPoolExecutor.shutdown();
            sScheduledThreadPoolExecutor = null;
        }
    }

    /**
     * Reads the factory directly, so it neither needs nor fills sThreadPoolExecutor.
     */
    public static Executor getExecutor() {
        return NGThreadPoolFactory.getGlobalThreadPool();
    }

    public static StreamBuilder<Void, Void> stream() {
        return new StreamBuilder<Void, Void>();
    }

    public static <I> StreamBuilder<I, I> stream(Class<I> inputClass) {
        return new StreamBuilder<I, I>();
    }

    public static <I> StreamBuilder<Void, I> streamFrom(final I input) {
        // The first task runs on NOW, so it returns input inside the caller's execute() call, and
        // any value passed to execute is ignored.
        return TaskExecutor.stream().on(Schedulers.NOW).then(new Function<Void, I>() {
            @Override
            public I call(Void param) {
                return input;
            }
        });
    }
}
