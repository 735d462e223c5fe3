/*
 * A single worker thread runs queued Runnables one at a time, in FIFO order, from an unbounded
 * LinkedBlockingQueue. start must be called before anything runs. stopTaskQueue enqueues a marker
 * rather than interrupting the thread, so tasks queued before it still run, while tasks queued
 * after it never run.
 */
package com.vellatia.commonlibrary.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 任务队列
 *
 */
public class TaskQueue extends Thread {

    private final boolean DEBUG = false;

    private BlockingQueue<Object> mQueue = null;

    public TaskQueue() {
        super();

        setName(getClass().getSimpleName());
        mQueue = new LinkedBlockingQueue<Object>();
    }

    @Override
    public synchronized void start() {
        super.start();
    }

    public synchronized void stopTaskQueue() {
        // Any non-Runnable object ends the run loop once it reaches the head of the queue.
        mQueue.add(new Object());// 一个结束标记
    }

    /**
     * 获取当前任务队列中的待执行的任务个数
     *
     * 调度线程正在执行的任务不计算在内
     */
    public int getTaskCountInQueue() {
        // Counts both waiting tasks and a stop marker that has not yet been consumed.
        int ret = 0;
        if (this.mQueue != null) {
            ret = mQueue.size();
        }
        return ret;
    }

    public synchronized void scheduleTask(Runnable task) {
        mQueue.add(task);
    }

    @Override
    public void run() {
        while (true) {
            // An InterruptedException from take is caught like any task exception, so interrupting
            // this thread does not stop it; only the marker does.
            try {
                Object o = mQueue.take();
                if (!(o instanceof Runnable)){
                    break;
                }

                Runnable task = (Runnable) o;
                task.run();
            } catch (Exception e) {
                // 忽略，继续处理下一个任务
            }
        }
    }
}
