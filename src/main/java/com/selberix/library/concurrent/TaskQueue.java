/*
 * Runs queued Runnables one at a time on this single thread, in the order they were added, until
 * it takes a stop marker from the queue.
 */
package com.selberix.library.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 执行异步任务的单线程的FIFO 队列
 */
public class TaskQueue extends Thread {

    private final boolean DEBUG = false;
    private BlockingQueue<Object> mQueue;

    /**
     * 如果不执行start的话，会让所有要执行的任务放到队列里面，
     * 但是任务永远不会执行(任务队列的消费者没有实施生产活动）
     */
    public TaskQueue() {
        setName(this.getClass().getSimpleName());
        mQueue = new LinkedBlockingQueue<Object>();
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    /**
     * 调用此方法后，run会停止执行
     */
    public synchronized void stopTaskQueue() {
        // Tasks queued before the marker still run; tasks queued after it never do.
        mQueue.add(new Object());
    }

    /**
     * 从队列中获取任务数量
     *
     * @return task count in queue.
     */
    public int getTaskCountInQueue() {
        if (mQueue != null) {
            return mQueue.size();
        }
        return 0;
    }

    /**
     * 任务执行
     */
    public synchronized void scheduleTask(Runnable task) {
        mQueue.add(task);
    }

    @Override
    public void run() {
        while (true) {
            try {
                // take() blocks while the queue is empty, so the thread waits instead of spinning.
                Object object = mQueue.take();
                if (object instanceof Runnable) {

                    Runnable runnable = (Runnable) object;
                    // An Exception thrown here is caught below and ignored, so one failing task
                    // does not end the loop.
                    runnable.run();
                } else {
                    // any non-Runnable element is the stop signal
                    break;
                }
            } catch (Exception e) {
            }
        }

    }
}
