/*
 * Runs a TaskWorker on a new thread named by the worker id, one thread for each start call.
 */
package com.selberix.library.concurrent.worker;

/**
 * 用线程作为执行能力的WorkerImpl
 */
public abstract class ThreadTaskWorker extends TaskWorker {

    private int priority = 0;

    public ThreadTaskWorker(String name) {
        super(name);
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void start() {
        Thread thread = new Thread(this, getId());
        int priority = this.priority;
        // Zero, the default, keeps the thread's inherited priority; positive values go to
        // Thread.setPriority, which rejects values above Thread.MAX_PRIORITY.
        if (priority > 0) {
            thread.setPriority(priority);
        }

        thread.start();
    }

    /**
     * Returns early, without rethrowing, if interrupted.
     */
    public static void safeSleep(long intervalMili) {
        try {
            Thread.sleep(intervalMili);
        } catch (InterruptedException e) {
            // Do nothing!
        }
    }

    @Override
    public abstract void work();
}
