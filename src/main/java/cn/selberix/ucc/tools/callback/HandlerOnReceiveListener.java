/*
 * Passes received data to a wrapped listener on a Handler's thread, either as plain data or as a
 * request tagged with an id. Each call borrows a pooled runnable and fills in the bytes and the
 * id. The runnable is posted when called from other threads and run inline on the handler's
 * thread; with no handler the listener is called directly. After delivery the runnable returns to
 * the pool.
 */
package cn.selberix.ucc.tools.callback;

import android.os.Handler;
import android.text.TextUtils;

import cn.selberix.ucc.core.export.listener.receive.OnReceiveListener;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;
import cn.selberix.ucc.tools.pool.Poolable;

public class HandlerOnReceiveListener implements OnReceiveListener {
    private final Handler handler;
    private final OnReceiveListener onReceiveListener;
    private final ObjectPool<InnerRunnable> runnableObjectPool;

    private static class InnerRunnable implements Runnable, Poolable {
        private final ObjectPool<InnerRunnable> runnableObjectPool;
        private final OnReceiveListener onReceiveListener;
        private byte[] bytes;
        private String sessionId;

        public InnerRunnable(ObjectPool<InnerRunnable> runnableObjectPool, OnReceiveListener onReceiveListener) {
            this.runnableObjectPool = runnableObjectPool;
            this.onReceiveListener = onReceiveListener;
        }

        @Override
        public void run() {
            // The id picks the listener method: a null or empty id goes to onReceiveData, so a
            // request with an empty id is delivered as plain data.
            if (TextUtils.isEmpty(sessionId)) {
                onReceiveListener.onReceiveData(bytes);
            } else {
                onReceiveListener.onReceiveReq(sessionId, bytes);
            }
            runnableObjectPool.release(this);
        }

        @Override
        public void recycle() {
            // Only the bytes are cleared here, because both entry points set sessionId themselves.
            this.bytes = null;
        }
    }

    public HandlerOnReceiveListener(Handler handler, OnReceiveListener onReceiveListener) {
        this.handler = handler;
        this.onReceiveListener = onReceiveListener;
        // Each generated runnable is bound to this wrapper's pool and listener.
        runnableObjectPool = new ObjectPool<>(6, new ObjectFactory<InnerRunnable>() {
            @Override
            public InnerRunnable generate() {
                return new InnerRunnable(runnableObjectPool, onReceiveListener);
            }
        });
    }

    @Override
    public void onReceiveData(byte[] data) {
        if (handler == null) {
            onReceiveListener.onReceiveData(data);
        } else {
            InnerRunnable runnable = runnableObjectPool.acquire();
            runnable.bytes = data;
            // Must be cleared, or a reused runnable would report the previous request id.
            runnable.sessionId = null;
            if (!Thread.currentThread().equals(handler.getLooper().getThread())) {
                handler.post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    @Override
    public void onReceiveReq(String requestId, byte[] data) {
        if (handler == null) {
            onReceiveListener.onReceiveReq(requestId, data);
        } else {
            InnerRunnable runnable = runnableObjectPool.acquire();
            runnable.sessionId = requestId;
            runnable.bytes = data;
            if (!Thread.currentThread().equals(handler.getLooper().getThread())) {
                handler.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
