package com.norrirel.superlaunch.core.helper;

public final class TimeHelpers {

    private TimeHelpers() {
    }

    /** Milliseconds from start to end. */
    public static long between(long start, long end) {
        return end - start;
    }
}
