package com.norrirel.superlaunch.executors;

import com.norrirel.superlaunch.core.DAGStage;
import com.norrirel.superlaunch.core.task.ExecutionSummary;

/**
 * Called once a stage has run, with the stage and its summary.
 */
public interface StageRunnable<T, R> {
    void onComplete(DAGStage<T, R> stage, ExecutionSummary summary);
}
