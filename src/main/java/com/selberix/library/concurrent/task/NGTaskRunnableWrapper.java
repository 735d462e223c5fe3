/*
 * Queue entry the scheduler hands to the executor: run executes the wrapped task if it is not
 * null, and compareTo orders entries by their priority value.
 */
package com.selberix.library.concurrent.task;

public class NGTaskRunnableWrapper extends NGRunnableWrapper implements Comparable<NGTaskRunnableWrapper> {

    private NGRunnablePriority mPriority = NGRunnablePriority.NORMAL;

    public NGTaskRunnableWrapper(Runnable runnable, NGRunnablePriority priority) {
        super(runnable);
        mPriority = priority;
    }

    public NGTaskRunnableWrapper(Runnable runnable) {
        this(runnable, NGRunnablePriority.NORMAL);
    }

    @Override
    public void run() {
        try {
            if (mRunnable != null) {
                mRunnable.run();
            }
        } finally {
            // In finally so the scheduler's running count drops even if the task throws or is
            // null.
            NGTaskScheduler.getInstance().decreaseTaskCount();
        }
    }

    @Override
    public int compareTo(NGTaskRunnableWrapper another) {
        if (another == null) {
            return 1;
        }

        int selfPriority = mPriority.value();
        int anotherPriority = another.mPriority.value();
        // A smaller value sorts first and leaves the queue earlier; e.g. values 1 versus 3 give
        // -2.
        return (selfPriority - anotherPriority);
    }

}
