package com.norrirel.superlaunch.core;

/**
 * Wires the graph of one stage: task ids and which task waits for which.
 */
public class DAGTaskChain<T> {

    private final DAGStage<T, ?> stage;

    private DAGTaskChain(DAGStage<T, ?> stage) {
        this.stage = stage;
    }

    public static <T> DAGTaskChain<T> from(DAGStage<T, ?> stage) {
        return new DAGTaskChain<>(stage);
    }

    /** Adds a task that waits for nothing added so far. */
    public DAGTaskChain<T> createInitialTask(T id) {
        stage.addNode(id);
        return this;
    }

    /** Adds both tasks; second runs only after first is done. */
    public DAGTaskChain<T> createTaskPair(T first, T second) {
        stage.addDependency(first, second);
        return this;
    }
}
