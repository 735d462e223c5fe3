/*
 * Passes each runnable that a stage hands over straight to the executor service given at
 * construction and returns that executor's Future.
 */
package com.norrirel.superlaunch.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

class TaskSchedulerImpl<T, R> implements TaskScheduler<T, R> {

    private final ExecutorService executorService;

    TaskSchedulerImpl(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public Future<?> submit(Runnable runnable) {
        return executorService.submit(runnable);
    }
}
