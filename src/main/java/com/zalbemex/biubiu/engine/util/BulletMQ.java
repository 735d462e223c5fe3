/*
 * Batches items pushed from any thread and hands them to a flush callback in groups, all on one
 * Looper thread. Public calls only post messages to a BufferQueueHandler, so every push, flush and
 * clear of the buffer list runs on that handler's looper thread. While started, the first push
 * after a flush schedules one delayed loop message, and later pushes join the same batch until
 * that message fires. flush copies and empties the buffer. start() posts an immediate flush and
 * enables the timer, while stop() cancels a queued timer but pushes keep buffering.
 */
package com.zalbemex.biubiu.engine.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 定点的单线程buffer队列
 */
public class BulletMQ<T> {

    /**
     * Default batching window in milliseconds, used by the no-argument constructor.
     */
    public final static long BUFFER_DELAY_DEFAULT = 250L;
    /**
     * Lower bound for the window: the constructor raises any value at or below it, so 0 or -5
     * becomes 20 ms.
     */
    public final static long BUFFER_DELAY_MIN = 20L;

    /**
     * Looper shared by every instance constructed without an explicit looper; it is created on
     * first use.
     */
    private static Looper sDefaultLooper = null;

    /**
     * Creates the shared HandlerThread once, using a check, lock and recheck sequence; later calls
     * return the cached looper without taking the lock.
     */
    private static Looper getDefaultLooper() {
        if (sDefaultLooper == null) {
            synchronized (BulletMQ.class) {
                if (sDefaultLooper == null) {
                    HandlerThread ht = new HandlerThread("BulletMQ");
                    // The thread must be started before getLooper(), which waits until the thread
                    // has prepared its looper.
                    ht.start();
                    sDefaultLooper = ht.getLooper();
                }
            }
        }
        return sDefaultLooper;
    }

    private final BufferQueue<T> mBufferQueue;
    private final BufferQueueHandler<T> mHandler;

    /**
     * Clamps the window and falls back to the shared looper when none is given; the handler is
     * bound to that looper, so every message for this queue is processed on its thread.
     */
    public BulletMQ(long bufferTimeMillis, Looper looper) {
        mBufferQueue = new BufferQueue<>();

        if (bufferTimeMillis <= BUFFER_DELAY_MIN) {
            bufferTimeMillis = BUFFER_DELAY_MIN;
        }

        if (looper == null) {
            looper = getDefaultLooper();
        }

        mHandler = new BufferQueueHandler<>(bufferTimeMillis, looper, mBufferQueue);
    }

    public BulletMQ(long bufferTimeMillis) {
        this(bufferTimeMillis, null);
    }

    public BulletMQ() {
        this(BUFFER_DELAY_DEFAULT);
    }

    // ================================ MQ线程接口 ================================ //

    public void registerFlushCallback(com.selberix.library.concurrent.Callback<ArrayList<T>> callback) {
        // Null is rejected. A new callback replaces the previous one, and it is invoked on the
        // handler thread with a freshly built list for each batch.
        if (callback != null) {
            mBufferQueue.setFlushCallback(callback);
        } else {
            throw new IllegalArgumentException("argument 'callback' is null!");
        }
    }

    /**
     * The push callback runs on the handler thread once per item, as each item is added to the
     * buffer.
     */
    public void registerPushCallback(com.selberix.library.concurrent.Callback<T> callback) {
        if (callback != null) {
            mBufferQueue.setPushCallback(callback);
        } else {
            throw new IllegalArgumentException("argument 'callback' is null!");
        }
    }

    /**
     * Only the flush callback is cleared. With no flush callback, flush returns without emptying
     * the buffer, so items accumulate until a callback is registered again or clear() runs.
     */
    public void unregister() {
        mBufferQueue.setFlushCallback(null);
    }

    /**
     * Null items are dropped; otherwise the item travels as the message object and is buffered
     * when the handler processes it.
     */
    public <T> void push(T t) {
        if (t == null) {
            return;
        }
        mHandler.obtainMessage(BufferQueueHandler.WHAT_PUSH, t).sendToTarget();
    }

    /**
     * The list itself is posted as the message object, and its items are read later on the handler
     * thread when addAll runs.
     */
    public <T> void pushAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mHandler.obtainMessage(BufferQueueHandler.WHAT_PUSH_ALL, list).sendToTarget();
    }

    /**
     * Posted as a message, so it runs after any pushes already queued from the same thread.
     */
    public void flush() {
        mHandler.sendEmptyMessage(BufferQueueHandler.WHAT_FLUSH);
    }

    public void clear() {
        mHandler.sendEmptyMessage(BufferQueueHandler.WHAT_CLEAR);
    }

    public void start() {
        mHandler.setStarted(true);
    }

    /**
     * Removes a queued timer message, but items stay buffered and an explicit flush() still
     * delivers them.
     */
    public void stop() {
        mHandler.setStarted(false);
    }

    private static class BufferQueue<T> {

        com.selberix.library.concurrent.Callback<ArrayList<T>> flushCallback;
        com.selberix.library.concurrent.Callback<T> pushCallback;

        /**
         * Items waiting for the next flush; only touched from the handler thread.
         */
        List<T> bufferList;

        BufferQueue() {
            bufferList = new ArrayList<>(128);
        }

        void setFlushCallback(com.selberix.library.concurrent.Callback<ArrayList<T>> callback) {
            this.flushCallback = callback;
        }

        void setPushCallback(com.selberix.library.concurrent.Callback<T> callback) {
            this.pushCallback = callback;
        }

        void push(T t) {
            bufferList.add(t);
            if (pushCallback != null) {
                pushCallback.onResult(t);
            }
        }

        void push(List<T> list) {
            // All items are added before any push callback runs.
            bufferList.addAll(list);
            if (pushCallback != null) {
                for (T t : list) {
                    pushCallback.onResult(t);
                }
            }
        }

        /**
         * Nothing is delivered for an empty buffer, and with no callback the items stay buffered.
         * Otherwise the contents are copied into a new list and the buffer is cleared before the
         * callback runs, so the callback owns the list it receives.
         */
        void flush() {
            if (bufferList.isEmpty()) {
                return;
            }

            // The field is read once into a local, so the null check and the call see the same
            // callback even if another thread replaces it.
            com.selberix.library.concurrent.Callback<ArrayList<T>> callback = flushCallback;
            if (callback != null) {
                ArrayList<T> bullet = new ArrayList<>(bufferList);
                bufferList.clear();

                callback.onResult(bullet);
            }
        }

        void clear() {
            bufferList.clear();
        }

    }

    private static class BufferQueueHandler<T> extends Handler {

        /**
         * WHAT_LOOP is the delayed timer message and WHAT_FLUSH the explicit one; handleMessage
         * treats both the same.
         */
        final static int WHAT_LOOP = 1;
        final static int WHAT_PUSH = 2;
        final static int WHAT_PUSH_ALL = 3;
        final static int WHAT_FLUSH = 4;
        final static int WHAT_CLEAR = 5;

        private final long bufferDelayMillis;
        private final BufferQueue<T> bufferQueue;
        /**
         * Set when a delayed loop message is queued, so that a burst of pushes arms only one
         * timer. It is reset when a loop or flush message is handled.
         */
        private volatile boolean pendingLoop = false;
        private volatile boolean started = false;

        BufferQueueHandler(long bufferDelayMillis, Looper looper, BufferQueue<T> bufferQueue) {
            super(looper);
            this.bufferDelayMillis = bufferDelayMillis;
            this.bufferQueue = bufferQueue;
        }

        /**
         * Starting posts an immediate flush, so items buffered while stopped are delivered;
         * stopping removes a queued loop message.
         */
        void setStarted(boolean started) {
            this.started = started;
            if (started) {
                sendEmptyMessage(WHAT_FLUSH);
            } else {
                removeMessages(WHAT_LOOP);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_CLEAR:
                    bufferQueue.clear();
                    break;
                case WHAT_LOOP:
                case WHAT_FLUSH:
                    // Clearing the flag lets the next push arm a new timer.
                    pendingLoop = false;
                    bufferQueue.flush();
                    break;
                case WHAT_PUSH: {
                    T bullet = (T) msg.obj;

                    bufferQueue.push(bullet);

                    // Example with a 250 ms window: pushes at 0, 100 and 200 ms arm a single timer
                    // at 0 ms, and all three items are flushed together at about 250 ms; a push at
                    // 300 ms arms the next timer.
                    if (started && !pendingLoop) {
                        sendEmptyMessageDelayed(WHAT_LOOP, bufferDelayMillis);
                        pendingLoop = true;
                    }

                }
                break;
                case WHAT_PUSH_ALL: {
                    List<T> bulletList = (List<T>) msg.obj;

                    bufferQueue.push(bulletList);

                    // Same timer rule as a single push; a whole list counts as one push.
                    if (started && !pendingLoop) {
                        sendEmptyMessageDelayed(WHAT_LOOP, bufferDelayMillis);
                        pendingLoop = true;
                    }

                }
                break;
                default:
                    break;
            }
        }

    }

}
