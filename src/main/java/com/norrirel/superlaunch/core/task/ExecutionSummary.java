package com.norrirel.superlaunch.core.task;

/**
 * Start and end uptime of a stage run, with its node count and how many nodes ran.
 */
public class ExecutionSummary {

    private final long startTime;
    private final long endTime;
    private final int total;
    private final int executed;

    public ExecutionSummary(long startTime, long endTime, int total, int executed) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.total = total;
        this.executed = executed;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getTotal() {
        return total;
    }

    public int getExecuted() {
        return executed;
    }
}
