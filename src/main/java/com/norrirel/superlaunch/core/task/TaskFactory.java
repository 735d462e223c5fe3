package com.norrirel.superlaunch.core.task;

/**
 * Turns a provided task into the runner that the stage executes.
 */
public interface TaskFactory<T, R> {
    Task<T, R> newRunner(Task<T, R> task);
}
