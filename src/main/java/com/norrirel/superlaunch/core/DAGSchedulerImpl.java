/*
 * Builds named DAG stages that all share the scheduler from the config, each with its own task
 * provider and task factory.
 */
package com.norrirel.superlaunch.core;

import com.norrirel.superlaunch.core.task.TaskFactory;
import com.norrirel.superlaunch.core.task.TaskProvider;

public class DAGSchedulerImpl<T, R> implements DAGScheduler<T, R> {

    private static final String TAG = "SuperLaunch:";

    private final TaskScheduler<T, R> taskScheduler;

    DAGSchedulerImpl(DAGSchedulerConfig<T, R> config) {
        this.taskScheduler = config.getTaskScheduler();
    }

    @Override
    public DAGStage<T, R> createStage(String stageName, TaskProvider<T, R> taskProvider, TaskFactory<T, R> taskFactory, DAGStageGraphConstruct<T> dagStageGraphConstruct) {
        DAGStage<T, R> stage = new DAGStage.Builder<T, R>(stageName, taskScheduler, taskProvider)
                .taskFactory(taskFactory)
                .build();
        // The graph construct is optional; when given, it receives a task chain over the new stage
        // to wire its tasks before the stage is returned.
        if (dagStageGraphConstruct != null) {
            final DAGTaskChain<T> taskChain = DAGTaskChain.from(stage);
            dagStageGraphConstruct.construct(stageName, taskChain);
        }
        return stage;
    }
}
