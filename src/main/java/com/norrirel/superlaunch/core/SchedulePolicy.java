package com.norrirel.superlaunch.core;

/**
 * How a stage runs its graph.
 */
public enum SchedulePolicy {
    /** Each task starts as soon as its predecessors are done; a failing task does not stop the others. */
    IMMEDIATE_NON_TERMINATING
}
