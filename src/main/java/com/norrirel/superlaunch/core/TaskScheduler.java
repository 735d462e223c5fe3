package com.norrirel.superlaunch.core;

import java.util.concurrent.Future;

/**
 * Where a stage hands its ready tasks to run.
 */
interface TaskScheduler<T, R> {
    Future<?> submit(Runnable runnable);
}
