package com.norrirel.superlaunch.core.task;

import android.os.Looper;
import android.os.SystemClock;

import java.io.Serializable;

/**
 * A node of a launch stage: T is the task id, R its result. The stage records when and on which
 * thread the task ran.
 */
public abstract class Task<T, R> implements Serializable {

    private T id;
    private long startTime;
    private long endTime;
    private boolean mainThread;
    private boolean runImmediately;

    public T getId() {
        return id;
    }

    public void setId(T id) {
        this.id = id;
    }

    public abstract R execute();

    /** A task that runs immediately is run by the thread executing the stage, not queued. */
    public boolean shouldRunImmediately() {
        return runImmediately;
    }

    public void shouldRunImmediately(boolean runImmediately) {
        this.runImmediately = runImmediately;
    }

    /** Runs execute() and keeps its start and end uptime and whether it ran on the main thread. */
    public R executeTimed() {
        mainThread = Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
        startTime = SystemClock.uptimeMillis();
        try {
            return execute();
        } finally {
            endTime = SystemClock.uptimeMillis();
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isMainThread() {
        return mainThread;
    }
}
