package com.selberix.aclog;

/**
 * Upload priorities of log rows: 1 normal, 2 high (the values AcLogItem and StatService use).
 */
public final class StatPriority {

    public static final int LOW = 1;
    public static final int HIGH = 2;

    private StatPriority() {
    }

    public static int[] getPriorities() {
        return new int[]{LOW, HIGH};
    }
}
