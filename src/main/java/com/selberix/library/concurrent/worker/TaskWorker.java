/*
 * Skeleton of a named worker whose run surrounds the subclass's work with lifecycle hooks.
 * performStart sets alive and calls onStart, then work runs, onFatal receives any Throwable from
 * it, and performStop clears both flags and calls onStop. Subclasses decide in start how this
 * Runnable gets run. Each instance gets an id made of its name plus a per-name sequence number.
 * strictMode turns hook failures, and work failures that onFatal does not handle, into
 * RuntimeExceptions thrown out of run instead of being swallowed.
 */
package com.selberix.library.concurrent.worker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 抽象一个任务执行器
 */
public abstract class TaskWorker implements IWorker, Runnable {

    private static final String DEFAULT_NAME = "TaskWorker";

    /**
     * Per-name creation counters shared by all workers, guarded by the TaskWorker class lock
     * because HashMap is not thread-safe.
     */
    private static final Map<String, AtomicInteger> sCounterMap = new HashMap<>(4);

    private final String name;
    private final String id;
    private boolean strictMode = false;
    private volatile boolean alive = false;
    private volatile boolean isPendingStop = false;

    public TaskWorker(String name) {
        // Null or empty names fall back to DEFAULT_NAME, so two unnamed workers get the ids
        // TaskWorker-1 and TaskWorker-2.
        if (name == null || name.length() == 0) {
            name = DEFAULT_NAME;
        }
        this.name = name;
        synchronized (TaskWorker.class) {
            AtomicInteger counter = sCounterMap.get(name);
            if (counter != null) {
                counter.addAndGet(1);
            } else {
                counter = new AtomicInteger(1);
                sCounterMap.put(name, counter);
            }
            this.id = generateThreadId(name, counter.get());
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public final boolean isAlive() {
        return alive;
    }

    @Override
    public final boolean isPendingStop() {
        return isPendingStop;
    }

    @Override
    public void notifyStop() {
        // Only raises the flag; work must poll isPendingStop and return before the worker stops.
        isPendingStop = true;
    }

    public void setStrictMode(boolean strictMode) {
        this.strictMode = strictMode;
    }

    @Override
    public final void run() {
        performStart();

        try {
            work();
        } catch (Throwable throwable) {
            boolean handled = false;
            try {
                handled = onFatal(throwable);
            } catch (Throwable ignored) {
            }
            // A throw here leaves run before performStop, so onStop is not called and alive stays
            // true.
            if (!handled && strictMode) {
                throw new RuntimeException("Fatal error on working at TaskWorker[" + getId() + "]", throwable);
            }
        }

        performStop();
    }

    private void performStop() {
        alive = false;
        isPendingStop = false;

        try {
            onStop();
        } catch (Exception ex) {
            if (strictMode) {
                throw new RuntimeException("Fatal error on stopping at TaskWorker[" + getId() + "]", ex);
            }
        }
    }

    private void performStart() {
        alive = true;
        isPendingStop = false;
        try {
            onStart();
        } catch (Exception ex) {
            if (strictMode) {
                throw new RuntimeException("Fatal error on starting at TaskWorker[" + getId() + "]", ex);
            }
        }
    }

    protected void onStart() {
        // Empty
    }

    protected void onStop() {
        // Empty
    }

    protected boolean onFatal(Throwable throwable) {
        return false;
    }

    private static String generateThreadId(String name, int count) {
        return name + '-' + count;
    }

    public abstract void start();

    public abstract void work();
}
