/*
 * A lazily created singleton whose own thread takes wrapped tasks from a priority queue and hands
 * them to TaskExecutor's shared pool. It lets at most MAX_TASK_COUNT of them run at once. The
 * running count goes up here when a task is dispatched and comes down in NGTaskRunnableWrapper's
 * finally block when the task ends.
 */
package com.vellatia.commonlibrary.thread.task;

import com.vellatia.commonlibrary.thread.TaskExecutor;

import java.util.concurrent.PriorityBlockingQueue;

public class NGTaskScheduler implements Runnable {

    private static NGTaskScheduler mInstance;

    private Thread mWorkThread;
    /**
     * The count is volatile so that the dispatch thread sees decrements made on pool threads; the
     * changes themselves go through the synchronized methods.
     */
    private volatile int mTaskCount = 0;
    private static final int MAX_TASK_COUNT = 5;

    private PriorityBlockingQueue<NGTaskRunnableWrapper> mPendingQueues;

    /**
     * Constructing the scheduler starts the dispatch thread, so the first getInstance call brings
     * it up.
     */
    private NGTaskScheduler() {
        mPendingQueues = new PriorityBlockingQueue<NGTaskRunnableWrapper>();
        mWorkThread = new Thread(this);
        mWorkThread.start();
    }

    public static synchronized NGTaskScheduler getInstance() {
        if (mInstance == null) {
            mInstance = new NGTaskScheduler();
        }
        return mInstance;
    }

    public void submit(NGRunnable r) {
        if (r == null) {
            return;
        }

        // A null task is ignored; any other task is wrapped so that its completion lowers the
        // running count.
        mPendingQueues.offer(new NGTaskRunnableWrapper(r));
    }

    @Override
    public void run() {
        while (true) {
            try {
                // Blocks until a task is available, always taking the one with the smallest
                // priority value.
                NGTaskRunnableWrapper r = mPendingQueues.take();
                if (r != null) {
                    if (mTaskCount < MAX_TASK_COUNT) {
                        // While at the cap, the same head is taken again straight away after being
                        // re-offered, so the loop keeps cycling until a running task finishes.
                        TaskExecutor.getExecutor().execute(r);
                        increaseTaskCount();
                    } else {
                        // 并发数已满，放回队列等待
                        mPendingQueues.offer(r);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public synchronized void increaseTaskCount() {
        ++mTaskCount;
    }

    public synchronized void decreaseTaskCount() {
        --mTaskCount;
    }

}
