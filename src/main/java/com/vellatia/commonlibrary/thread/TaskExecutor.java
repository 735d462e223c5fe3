/*
 * A static facade in which every method forwards straight to the selberix concurrent TaskExecutor,
 * so threading, queues and the pool all live in that library and this class keeps no state. The
 * NGRunnable overloads call getCallerInfoWhenInDebugMode before forwarding, and the Callable and
 * plain Runnable overloads do not.
 */
package com.vellatia.commonlibrary.thread;

import com.vellatia.commonlibrary.thread.task.NGCallable;
import com.vellatia.commonlibrary.thread.task.NGRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledFuture;

/**
 * 任务对象执行器
 *
 */
public class TaskExecutor {

    public static final boolean DEBUG = false;


    /**
     * 执行异步任务
     */
    public static void executeTask(NGRunnable runnable) {
        getCallerInfoWhenInDebugMode(runnable);

        // Forwards to the selberix concurrent TaskExecutor; this class holds no executor of its
        // own.
        com.selberix.library.concurrent.TaskExecutor.executeTask(runnable);
    }

    private static void getCallerInfoWhenInDebugMode(NGRunnable runnable) {
    }

    /**
     * 执行一个异步任务并返回可以获取执行结果的Future接口
     */
    public static <T> Future<T> submitTask(NGCallable<T> task) {
        // The returned Future yields the value produced by the NGCallable's call.
        return com.selberix.library.concurrent.TaskExecutor.submitTask(task);
    }

    /**
     * This overload lets an NGRunnable be waited on or cancelled through the FutureTask that the
     * library returns.
     */
    public static <T> FutureTask<T> submitTask(NGRunnable runnable) {
        getCallerInfoWhenInDebugMode(runnable);
        return com.selberix.library.concurrent.TaskExecutor.submitTask(runnable);
    }

    /**
     * 延时执行某个任务
     */
    public static ScheduledFuture<?> scheduleTask(long millis,Runnable runnable) {
        // Runs the plain Runnable after a delay of millis milliseconds; the returned
        // ScheduledFuture can cancel it before it starts.
        return com.selberix.library.concurrent.TaskExecutor.scheduleTask(millis, runnable);
    }

    /**
     * 延时在UI线程执行某个任务
     */
    public static void scheduleTaskOnUiThread(long millis, NGRunnable runnable) {
        com.selberix.library.concurrent.TaskExecutor.scheduleTaskOnUiThread(millis, runnable);
    }

    /**
     * Two overloads exist so that both plain Runnables and NGRunnables can be posted to the UI
     * thread without a cast.
     */
    public static void runTaskOnUiThread(Runnable r) {
        com.selberix.library.concurrent.TaskExecutor.runTaskOnUiThread(r);
    }

    public static void runTaskOnUiThread(NGRunnable r) {
        com.selberix.library.concurrent.TaskExecutor.runTaskOnUiThread(r);
    }

    /**
     * 获取底层的线程池
     */
    public static Executor getExecutor() {
        // This shared pool is also the one NGTaskScheduler hands its wrapped tasks to.
        return com.selberix.library.concurrent.TaskExecutor.getExecutor();
    }

}
