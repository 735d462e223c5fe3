/*
 * Creates a DAGScheduler from the given configuration.
 */
package com.norrirel.superlaunch.core;

public final class DAGSchedulers {

    private DAGSchedulers() {
    }

    public static <T, R> DAGScheduler<T, R> with(DAGSchedulerConfig<T, R> config) {
        return new DAGSchedulerImpl<>(config);
    }
}
