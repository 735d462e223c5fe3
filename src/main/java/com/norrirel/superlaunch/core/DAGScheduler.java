/*
 * Builds a named stage from a task provider, a runner factory and a graph construct.
 */
package com.norrirel.superlaunch.core;

import com.norrirel.superlaunch.core.task.TaskFactory;
import com.norrirel.superlaunch.core.task.TaskProvider;

public interface DAGScheduler<T, R> {
    DAGStage<T, R> createStage(String stageName, TaskProvider<T, R> taskProvider, TaskFactory<T, R> taskFactory, DAGStageGraphConstruct<T> dagStageGraphConstruct);
}
