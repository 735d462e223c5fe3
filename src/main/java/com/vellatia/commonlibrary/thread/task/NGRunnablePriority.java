package com.vellatia.commonlibrary.thread.task;

/**
 * The priority of a runnable; a lower value runs first.
 */
public enum NGRunnablePriority {
    NORMAL(5);

    private final int mValue;

    NGRunnablePriority(int value) {
        mValue = value;
    }

    public int value() {
        return mValue;
    }

    public static String toString(NGRunnablePriority priority) {
        return priority == null ? "" : priority.name();
    }
}
