/*
 * Runs tasks in the background, optionally with a follow-up, or on the main thread.
 */
package com.zalbemex.ping.account.core.config;

public interface ITaskExecutor {
    /**
     * 提交执行异步任务
     */
    void execute(Runnable runnable);

    /**
     * 提交执行异步任务
     */
    void execute(Runnable workTask, Runnable callback);

    /**
     * 提交执行任务到主线程
     */
    void executeOnUI(Runnable runnable);
}
