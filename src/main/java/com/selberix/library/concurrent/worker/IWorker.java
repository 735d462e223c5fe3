package com.selberix.library.concurrent.worker;

/**
 * Lifecycle contract for a worker: start launches it and work holds the task body.
 */
public interface IWorker {
    String getName();

    String getId();

    boolean isAlive();

    /**
     * 当使用 {@link Thread} 作为 Worker 实现方式时，将会导致 {@link Thread#isAlive} ’panding stop‘ 和 ’stopped‘ 两种状态下的结果均为 true。
     * 所以需要额外的 ’isPendingStop‘ 状态进行扭转。
     */
    boolean isPendingStop();

    /**
     * 当Worker需要停止时，调用此方法。“想”停止，并不一定会停止，需要Worker在适当的时间内中断自身任务并求正常停止
     */
    void notifyStop();

    void start();

    void work();
}
