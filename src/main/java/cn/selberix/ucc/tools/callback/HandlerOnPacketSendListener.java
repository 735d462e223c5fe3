/*
 * Relays send-success and send-failure reports to a wrapped listener on a Handler's thread. Each
 * report borrows a runnable from a small pool and loads it with the packet and the result. From
 * another thread the runnable is posted; on the handler's thread it runs right away, and with no
 * handler the listener is called directly. The runnable calls the listener, then hands itself back
 * to the pool, whose recycle step resets its fields.
 */
package cn.selberix.ucc.tools.callback;

import android.os.Handler;

import cn.selberix.ucc.core.connect.listener.OnPacketSendListener;
import cn.selberix.ucc.core.export.entity.Packet;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;
import cn.selberix.ucc.tools.pool.Poolable;

public class HandlerOnPacketSendListener implements OnPacketSendListener {
    private final Handler handler;
    private final OnPacketSendListener onPacketSendListener;
    private final ObjectPool<InnerRunnable> runnableObjectPool;

    /**
     * Pooled carrier for one report; its fields are written on the reporting thread and read on
     * the handler thread.
     */
    private static class InnerRunnable implements Runnable, Poolable {
        private final ObjectPool<InnerRunnable> runnableObjectPool;
        private final OnPacketSendListener onPacketSendListener;
        private volatile Packet packet;
        private volatile int code;
        private volatile String msg;
        private volatile boolean success = false;

        public InnerRunnable(ObjectPool<InnerRunnable> runnableObjectPool, OnPacketSendListener onPacketSendListener) {
            this.runnableObjectPool = runnableObjectPool;
            this.onPacketSendListener = onPacketSendListener;
        }

        public InnerRunnable success(Packet packet) {
            this.code = 0;
            this.msg = "";
            this.packet = packet;
            this.success = true;
            return this;
        }

        public InnerRunnable error(Packet packet, int code, String msg) {
            this.code = code;
            this.msg = msg;
            this.packet = packet;
            this.success = false;
            return this;
        }

        @Override
        public void run() {
            if (success) {
                onPacketSendListener.onSendSuccess(packet);
            } else {
                onPacketSendListener.onSendFail(packet, code, msg);
            }
            // Release follows the listener call, so the instance is not reused while that call
            // runs; recycle then clears the packet, code and message.
            runnableObjectPool.release(this);
        }

        @Override
        public void recycle() {
            this.packet = null;
            this.code = 0;
            this.msg = "";
            this.success = false;
        }
    }

    public HandlerOnPacketSendListener(Handler handler, OnPacketSendListener onPacketSendListener) {
        this.handler = handler;
        this.onPacketSendListener = onPacketSendListener;
        // Each generated runnable is bound to this wrapper's pool and listener.
        runnableObjectPool = new ObjectPool<>(2, new ObjectFactory<InnerRunnable>() {
            @Override
            public InnerRunnable generate() {
                return new InnerRunnable(runnableObjectPool, onPacketSendListener);
            }
        });
    }

    @Override
    public void onSendSuccess(Packet packet) {
        if (handler == null) {
            onPacketSendListener.onSendSuccess(packet);
        } else {
            InnerRunnable runnable = runnableObjectPool.acquire().success(packet);
            // On the handler's own thread the runnable runs inline, so delivery is synchronous and
            // the instance is back in the pool before this method returns.
            if (!Thread.currentThread().equals(handler.getLooper().getThread())) {
                handler.post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    @Override
    public void onSendFail(Packet req, int code, String msg) {
        if (handler == null) {
            onPacketSendListener.onSendFail(req, code, msg);
        } else {
            // Same path as success; error overwrites every field, so nothing carries over from an
            // earlier report.
            InnerRunnable runnable = runnableObjectPool.acquire().error(req, code, msg);
            if (!Thread.currentThread().equals(handler.getLooper().getThread())) {
                handler.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
