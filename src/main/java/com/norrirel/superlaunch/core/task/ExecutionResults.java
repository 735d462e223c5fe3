package com.norrirel.superlaunch.core.task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The result of each task of a stage run, keyed by task id in the order the tasks finished.
 */
public class ExecutionResults<T, R> {

    private final Map<T, R> results = new LinkedHashMap<>();
    private final Map<T, Throwable> errors = new LinkedHashMap<>();

    public synchronized void add(T id, R result) {
        results.put(id, result);
    }

    public synchronized void addError(T id, Throwable error) {
        errors.put(id, error);
    }

    public synchronized Map<T, R> getResults() {
        return new LinkedHashMap<>(results);
    }

    public synchronized Map<T, Throwable> getErrors() {
        return new LinkedHashMap<>(errors);
    }
}
