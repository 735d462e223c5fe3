/*
 * Delivers connection-status events (start, connect, disconnect, kick-off, stop) to a wrapped
 * listener on a Handler's thread, or straight on the caller's thread when no handler is given.
 * Each event borrows a runnable from a small pool, tags it with an event code and posts it. The
 * runnable calls the matching listener method and then returns itself to the pool. A static map
 * lets callers register one proxy per outer listener and later look it up or remove it.
 */
package cn.selberix.ucc.tools.callback;

import android.os.Handler;

import cn.selberix.ucc.core.export.listener.connect.ConnectStatusListener;
import cn.selberix.ucc.tools.pool.ObjectFactory;
import cn.selberix.ucc.tools.pool.ObjectPool;
import cn.selberix.ucc.tools.pool.Poolable;

import java.util.concurrent.ConcurrentHashMap;

public class ConnectStatusListenerProxy implements ConnectStatusListener {
    /**
     * Shared across all proxies and threads; ConcurrentHashMap rejects null keys and values, so a
     * null listener or proxy makes these calls throw NullPointerException.
     */
    private static final ConcurrentHashMap<ConnectStatusListener, ConnectStatusListenerProxy> outerMap = new ConcurrentHashMap<>();

    public static ConnectStatusListenerProxy getProxy(ConnectStatusListener connectStatusListener) {
        return outerMap.get(connectStatusListener);
    }

    /**
     * Replaces any proxy already stored for the same listener.
     */
    public static void setProxy(ConnectStatusListener connectStatusListener, ConnectStatusListenerProxy connectStatusListenerProxy) {
        outerMap.put(connectStatusListener, connectStatusListenerProxy);
    }

    /**
     * Returns the removed proxy, or null when none was registered.
     */
    public static ConnectStatusListenerProxy removeProxy(ConnectStatusListener connectStatusListener) {
        return outerMap.remove(connectStatusListener);
    }

    private final Handler handler;
    private final ConnectStatusListener connectStatusListener;
    private final ObjectPool<InnerRunnable> runnableObjectPool;

    public static class InnerRunnable implements Runnable, Poolable {
        private final ObjectPool<InnerRunnable> runnableObjectPool;
        private final ConnectStatusListener connectStatusListener;
        /**
         * Zero is the cleared state and matches no case, so a runnable run without an event only
         * goes back to the pool.
         */
        private int event = 0;

        public InnerRunnable(ObjectPool<InnerRunnable> runnableObjectPool, ConnectStatusListener connectStatusListener) {
            this.runnableObjectPool = runnableObjectPool;
            this.connectStatusListener = connectStatusListener;
        }

        @Override
        public void run() {
            switch (event) {
                case EVENT_START:
                    connectStatusListener.onStart();
                    break;
                case EVENT_CONNECT:
                    connectStatusListener.onConnect();
                    break;
                case EVENT_DIS_CONNECT:
                    connectStatusListener.onDisconnect();
                    break;
                case EVENT_KICK_OFF:
                    connectStatusListener.onKickOff();
                    break;
                case EVENT_STOP:
                    connectStatusListener.onStop();
                    break;
            }
            // Released only after the listener returns, so the instance cannot be handed out again
            // while its call is still in progress.
            runnableObjectPool.release(this);
        }

        @Override
        public void recycle() {
            event = 0;
        }
    }

    /**
     * Codes must stay distinct and non-zero, since zero means no event.
     */
    private static final int EVENT_START = 1;
    private static final int EVENT_CONNECT = 2;
    private static final int EVENT_DIS_CONNECT = 3;
    private static final int EVENT_KICK_OFF = 4;
    private static final int EVENT_STOP = 5;

    public ConnectStatusListenerProxy(Handler handler, ConnectStatusListener connectStatusListener) {
        this.handler = handler;
        this.connectStatusListener = connectStatusListener;
        // Each generated runnable is bound to this proxy's pool and listener, so pooled instances
        // never cross from one proxy to another.
        runnableObjectPool = new ObjectPool<>(2, new ObjectFactory<InnerRunnable>() {
            @Override
            public InnerRunnable generate() {
                return new InnerRunnable(runnableObjectPool, connectStatusListener);
            }
        });
    }

    @Override
    public void onStart() {
        // Always posts when a handler exists, even on the handler's own thread. The event is
        // therefore delivered asynchronously, behind messages already queued, unlike the other
        // wrappers here that run inline on that thread.
        if (handler != null) {
            InnerRunnable runnable = runnableObjectPool.acquire();
            runnable.event = EVENT_START;
            handler.post(runnable);
        }else {
            // Without a handler the call is synchronous on the caller's thread.
            connectStatusListener.onStart();
        }
    }

    @Override
    public void onConnect() {
        if (handler != null) {
            InnerRunnable runnable = runnableObjectPool.acquire();
            runnable.event = EVENT_CONNECT;
            handler.post(runnable);
        }else {
            connectStatusListener.onConnect();
        }
    }

    @Override
    public void onDisconnect() {
        if (handler != null) {
            InnerRunnable runnable = runnableObjectPool.acquire();
            runnable.event = EVENT_DIS_CONNECT;
            handler.post(runnable);
        }else {
            connectStatusListener.onDisconnect();
        }
    }

    @Override
    public void onStop() {
        if (handler != null) {
            InnerRunnable runnable = runnableObjectPool.acquire();
            runnable.event = EVENT_STOP;
            handler.post(runnable);
        }else {
            connectStatusListener.onStop();
        }
    }

    @Override
    public void onKickOff() {
        // Same pattern as the other events: the pooled runnable carries only the event code, so
        // recycle has no arguments to clear.
        if (handler != null) {
            InnerRunnable runnable = runnableObjectPool.acquire();
            runnable.event = EVENT_KICK_OFF;
            handler.post(runnable);
        }else {
            connectStatusListener.onKickOff();
        }
    }

}
