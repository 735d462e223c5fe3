/*
 * Holds a wrapped Runnable for subclasses, whose run decides how and whether it executes.
 */
package com.selberix.library.concurrent.task;

public abstract class NGRunnableWrapper implements Runnable {
    protected Runnable mRunnable;

    public NGRunnableWrapper(Runnable runnable) {
        this.mRunnable = runnable;
    }

    @Override
    public abstract void run();
}
