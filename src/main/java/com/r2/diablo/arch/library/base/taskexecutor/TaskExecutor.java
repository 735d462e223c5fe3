/*
 * Routes work to three places: a pool from ThreadPoolFactory for immediate tasks, a two-thread
 * ScheduledThreadPoolExecutor for delayed ones, and a Handler on the main Looper for UI work. The
 * pool methods are static synchronized on the class, and each one runs its ensure method before
 * use, so calls made after shutdown() recreate the executors. The Handler is built lazily on the
 * first UI-thread call and is never cleared.
 */
package com.r2.diablo.arch.library.base.taskexecutor;

import cn.selberix.ieu.member.stat.task.ThreadPoolFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * {@link java.util.concurrent.Executor} 封装
 */
public class TaskExecutor {
    /**
     * Created eagerly. The ensure methods only refill these fields after shutdown() has set them
     * to null, or, for the pool, after the shared pool was shut down.
     */
    private static ExecutorService sThreadPoolExecutor = ThreadPoolFactory.getGlobalThreadPool();

    /**
     * Two core threads, so at most two delayed tasks run at the same moment and later ones wait in
     * the queue.
     */
    private static ScheduledThreadPoolExecutor sScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2);

    private static Handler sMainHandler = null;

    /**
     * 利用线程池执行任务
     * @param task 要执行的任务
     */
    public static synchronized void executeTask(Runnable task) {
        ensureThreadPoolExecutor();
        // The returned Future is dropped, so an exception thrown by the task is held in that
        // Future and not reported here.
        sThreadPoolExecutor.submit(task);
    }

    /**
     * 利用线程池执行Callable任务
     * @param task 要执行的{@link Callable}任务
     */
    public static synchronized <T> Future<T> submitTask(Callable<T> task) {
        ensureThreadPoolExecutor();
        return sThreadPoolExecutor.submit(task);
    }

    /**
     * 提交任务到线程池，返回的{@link FutureTask}可以在任意时刻取消任务
     * @param task 要执行的{@link Runnable}任务
     * @return 返回{@link FutureTask}对象
     */
    public static synchronized <T> FutureTask<T> submitTask(Runnable task) {
        ensureThreadPoolExecutor();
        // The cast relies on the pool's submit returning a FutureTask; on completion its get()
        // yields null because a Runnable has no result.
        return (FutureTask<T>) sThreadPoolExecutor.submit(task);
    }

    /**
     * 提供定时任务服务
     * @param delay 延迟时间（毫秒）
     * @param command 要执行的命令
     * @return 返回表示任务的Future
     */
    public static synchronized ScheduledFuture<?> scheduleTask(long delay, Runnable command) {
        ensureScheduledThreadPoolExecutor();
        // delay is read as milliseconds, e.g. 1500 runs the command about 1.5 s later.
        return sScheduledThreadPoolExecutor.schedule(command, delay, TimeUnit.MILLISECONDS);
    }

    public static void scheduleTaskOnUiThread(long delay, Runnable task) {
        ensureMainHandler();
        // Not synchronized itself, but ensureMainHandler is, so concurrent first calls still
        // create a single Handler.
        sMainHandler.postDelayed(task, delay);
    }

    /**
     * 让任务在UI线程执行，<strong>如果在UI线程，则任务会以 {@link Runnable#run()} 的方式执行，而不会启动新的任务</strong>
     * @param task 要放在UI线程执行的任务
     */
    public static void postIfNotUiThread(Runnable task) {
        // On the main thread the task runs at once in the caller's stack, so its exceptions reach
        // the caller; other threads get a queued post.
        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            runTaskOnUiThread(task);
        }
    }

    /**
     * 让任务在UI线程执行
     * @param task 要放在UI线程执行的任务
     */
    public static void runTaskOnUiThread(Runnable task) {
        ensureMainHandler();
        sMainHandler.post(task);
    }

    /**
     * 删除执行的定时任务
     * @param task 要删除的定时任务
     * @return 删除结果
     */
    public static synchronized boolean removeScheduleTask(Runnable task) {
        // After shutdown() the field is null, and this returns false without recreating the pool.
        if (sScheduledThreadPoolExecutor != null) {
            return sScheduledThreadPoolExecutor.remove(task);
        }
        return false;
    }

    /**
     * 删除Ui线程的任务
     * @param task 要删除的任务
     */
    public static void removeTaskOnUiThread(Runnable task) {
        ensureMainHandler();
        // Drops pending posts of this exact Runnable instance from the main queue; a task already
        // running is not stopped.
        sMainHandler.removeCallbacks(task);
    }

    /**
     * 确保UI线程Handler不为null
     */
    private static synchronized void ensureMainHandler() {
        if (null == sMainHandler) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * 确保线程池不为null
     */
    private static synchronized void ensureThreadPoolExecutor() {
        // The pool is also replaced when it was shut down elsewhere, not only after this class's
        // shutdown().
        if (null == sThreadPoolExecutor || sThreadPoolExecutor.isShutdown()) {
            sThreadPoolExecutor = ThreadPoolFactory.getGlobalThreadPool();
        }
    }

    /**
     * 确保定时任务线程池不为null
     */
    private static synchronized void ensureScheduledThreadPoolExecutor() {
        // Only a null field triggers a new pool; this class's shutdown() is what sets it to null.
        if (null == sScheduledThreadPoolExecutor) {
            sScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2);
        }
    }

    /**
     * 结束
     */
    public static synchronized void shutdown() {
        if (null != sThreadPoolExecutor) {
            // shutdown() lets queued tasks finish but rejects new ones; the nulled fields make the
            // next submit build fresh executors.
            sThreadPoolExecutor.shutdown();
            sThreadPoolExecutor = null;
        }

        if(null != sScheduledThreadPoolExecutor) {
            sScheduledThreadPoolExecutor.shutdown();
            sScheduledThreadPoolExecutor = null;
        }
    }


    public static Executor getExecutor() {
        // Bypasses the cached field and its shutdown check, returning whatever the factory gives
        // at that moment.
        return ThreadPoolFactory.getGlobalThreadPool();
    }

    public static Executor newSingleExecutor() {
        // Each call asks the factory for a new single-thread executor, which the caller then owns
        // and must shut down.
        return ThreadPoolFactory.newSingleThreadPoolExecutor();
    }

}
