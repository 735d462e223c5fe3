/*
 * Wraps the caller's executor in one TaskSchedulerImpl and hands that scheduler to the DAG
 * scheduler within this package.
 */
package com.norrirel.superlaunch.core;

import java.util.concurrent.ExecutorService;

public class DAGSchedulerConfig<T, R> {

    private final TaskScheduler<T, R> taskScheduler;

    public DAGSchedulerConfig(ExecutorService executorService) {
        taskScheduler = new TaskSchedulerImpl<>(executorService);
    }

    TaskScheduler<T, R> getTaskScheduler() {
        return taskScheduler;
    }

}
