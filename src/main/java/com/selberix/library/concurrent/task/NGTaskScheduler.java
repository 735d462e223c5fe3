/*
 * Process-wide scheduler that limits how many submitted tasks run at once. The first getInstance
 * call creates the instance under the class lock, and its constructor starts a dedicated thread.
 * submit wraps each task with a priority and queues it. The thread takes the queue head and passes
 * it to TaskExecutor's executor while fewer than MAX_TASK_COUNT are counted as running; otherwise
 * it puts the entry back. Each wrapper decrements the shared count when it finishes, and the
 * scheduler thread increments it after execute.
 */
package com.selberix.library.concurrent.task;

import com.selberix.library.concurrent.TaskExecutor;

import java.util.concurrent.PriorityBlockingQueue;

public class NGTaskScheduler implements Runnable {

    /**
     * Upper bound on tasks handed to the executor and not yet finished.
     */
    private static final int MAX_TASK_COUNT = 5;

    private static NGTaskScheduler mInstance;

    private volatile int mTaskCount = 0;

    private PriorityBlockingQueue<NGTaskRunnableWrapper> mPendingQueues;
    private Thread mWorkThread;

    private NGTaskScheduler() {
        mPendingQueues = new PriorityBlockingQueue<>();
        mWorkThread = new Thread(this);
        mWorkThread.start();
    }

    public synchronized static NGTaskScheduler getInstance() {
        if (mInstance == null) {
            mInstance = new NGTaskScheduler();
        }
        return mInstance;
    }

    public void submit(Runnable r) {
        submit(r, NGRunnablePriority.NORMAL);
    }

    /**
     * Null tasks are dropped; others are queued with the given priority.
     */
    public void submit(Runnable r, NGRunnablePriority priority) {
        if (r == null) {
            return;
        }
        mPendingQueues.offer(new NGTaskRunnableWrapper(r, priority));
    }

    @Override
    public void run() {
        while (true) {
            try {
                NGTaskRunnableWrapper r;
                while ((r = mPendingQueues.take()) != null) {
                    if (mTaskCount < MAX_TASK_COUNT) {
                        TaskExecutor.getExecutor().execute(r);
                        increaseTaskCount();
                    } else {
                        // too many running tasks: put it back for a later attempt
                        mPendingQueues.offer(r);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    public synchronized void increaseTaskCount() {
        mTaskCount++;
    }

    public synchronized void decreaseTaskCount() {
        mTaskCount--;
    }
}
