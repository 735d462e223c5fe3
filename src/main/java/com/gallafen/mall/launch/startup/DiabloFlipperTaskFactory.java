/*
 * Wraps each task passed to newRunner in a DiabloFlipperLoggerTask and returns that wrapper as the
 * runner.
 */
package com.gallafen.mall.launch.startup;

import com.norrirel.superlaunch.core.task.Task;
import com.norrirel.superlaunch.core.task.TaskFactory;

public class DiabloFlipperTaskFactory<T, R> implements TaskFactory<T, R> {

    @Override
    public Task newRunner(final Task task) {
        return new DiabloFlipperLoggerTask<>(task);
    }
}
