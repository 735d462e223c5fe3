/*
 * Provides static entry points for running work on a shared background pool, on a two-thread
 * scheduler, or on the main thread through a Handler. The pool, the scheduler and the handler are
 * each created lazily by an ensure method, under the class lock, the first time a call needs them.
 * Delayed background tasks are tracked in a map from runnable to future, so they can later be
 * cancelled by passing the same runnable. shutdown drops both pools, and the next call that needs
 * one rebuilds it.
 */
package cn.selberix.ieu.member.stat.task;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    public static ExecutorService sThreadPoolExecutor;
    public static ScheduledThreadPoolExecutor sScheduledThreadPoolExecutor;
    public static Handler sMainHandler;
    /**
     * Keyed by the runnable given to scheduleTask, so scheduling the same runnable again replaces
     * its entry and only the latest future can be cancelled through removeScheduleTask.
     */
    private static final Map<Runnable, ScheduledFuture<?>> sScheduledTasks = new HashMap<>();

    public static synchronized void ensureMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static synchronized void ensureScheduledThreadPoolExecutor() {
        if (sScheduledThreadPoolExecutor == null) {
            sScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2);
        }
    }

    public static synchronized void ensureThreadPoolExecutor() {
        // A shut-down pool is also replaced, and getGlobalThreadPool builds a new global pool in
        // that case.
        if (sThreadPoolExecutor == null || sThreadPoolExecutor.isShutdown()) {
            sThreadPoolExecutor = ThreadPoolFactory.getGlobalThreadPool();
        }
    }

    public static synchronized void executeTask(Runnable runnable) {
        ensureThreadPoolExecutor();
        sThreadPoolExecutor.submit(runnable);
    }

    /**
     * Reads the factory's global pool directly, so the cached field used by executeTask is neither
     * set nor checked.
     */
    public static Executor getExecutor() {
        return ThreadPoolFactory.getGlobalThreadPool();
    }

    /**
     * Returns a new single-thread pool on each call, and nothing here keeps a reference to it or
     * shuts it down.
     */
    public static Executor newSingleExecutor() {
        return ThreadPoolFactory.newSingleThreadPoolExecutor();
    }

    public static void postIfNotUiThread(Runnable runnable) {
        // On the main thread the runnable runs inline before this returns; from any other thread
        // it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            runTaskOnUiThread(runnable);
        }
    }

    public static synchronized boolean removeScheduleTask(Runnable runnable) {
        ensureScheduledThreadPoolExecutor();
        ScheduledFuture<?> future = sScheduledTasks.remove(runnable);
        if (future != null) {
            // cancel(false) lets a run already in progress finish and only stops runs that have
            // not started.
            return future.cancel(false);
        }
        return sScheduledThreadPoolExecutor.remove(runnable);
    }

    public static void removeTaskOnUiThread(Runnable runnable) {
        ensureMainHandler();
        sMainHandler.removeCallbacks(runnable);
    }

    public static void runTaskOnUiThread(Runnable runnable) {
        ensureMainHandler();
        sMainHandler.post(runnable);
    }

    public static synchronized ScheduledFuture<?> scheduleTask(long millis, Runnable runnable) {
        ensureScheduledThreadPoolExecutor();
        ScheduledFuture<?> future = sScheduledThreadPoolExecutor.schedule(runnable, millis, TimeUnit.MILLISECONDS);
        // Finished futures are pruned only here, on each schedule call, so the map grows only by
        // tasks that are still pending.
        Iterator<ScheduledFuture<?>> it = sScheduledTasks.values().iterator();
        while (it.hasNext()) {
            if (it.next().isDone()) {
                it.remove();
            }
        }
        sScheduledTasks.put(runnable, future);
        return future;
    }

    public static void scheduleTaskOnUiThread(long millis, Runnable runnable) {
        ensureMainHandler();
        sMainHandler.postDelayed(runnable, millis);
    }

    /**
     * Both fields are nulled after shutdown so that the ensure methods build fresh pools on the
     * next call; the tracking map is left as it is.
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

    public static synchronized <T> Future<T> submitTask(Callable<T> callable) {
        ensureThreadPoolExecutor();
        return sThreadPoolExecutor.submit(callable);
    }

    public static synchronized <T> FutureTask<T> submitTask(Runnable runnable) {
        ensureThreadPoolExecutor();
        // The cast holds because ThreadPoolExecutor's inherited submit wraps the runnable in a
        // FutureTask.
        Future future = sThreadPoolExecutor.submit(runnable);
        return (FutureTask<T>) future;
    }
}
