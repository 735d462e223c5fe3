package com.zalbemex.ping.account.adapter.impl;

import com.zalbemex.ping.account.core.config.ITaskExecutor;
import com.r2.diablo.arch.library.base.taskexecutor.TaskExecutor;

/**
 * Runs the login engine's work on the app's background pool and its UI work on the main thread.
 */
public class TaskExecutorImpl implements ITaskExecutor {

    @Override
    public void execute(Runnable runnable) {
        TaskExecutor.executeTask(runnable);
    }

    @Override
    public void execute(final Runnable workTask, final Runnable callback) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                workTask.run();
                if (callback != null) {
                    TaskExecutor.runTaskOnUiThread(callback);
                }
            }
        });
    }

    @Override
    public void executeOnUI(Runnable runnable) {
        TaskExecutor.runTaskOnUiThread(runnable);
    }
}
