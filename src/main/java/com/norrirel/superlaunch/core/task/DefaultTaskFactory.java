package com.norrirel.superlaunch.core.task;

/**
 * Runs each provided task as it is.
 */
public class DefaultTaskFactory<T, R> implements TaskFactory<T, R> {
    @Override
    public Task<T, R> newRunner(Task<T, R> task) {
        return task;
    }
}
