/*
 * Binds the main process to the BackProcessProxy service and forwards requests to it through an
 * IPipe, queuing the work when no pipe is ready yet. All connection work runs as ConnTask on one
 * single-thread executor, so a bind and the sends that wait for it run one at a time, in the order
 * they were submitted. A ConnTask starts the bind and then blocks on mConnLock until the
 * ServiceConnection callback stores the back pipe, hands over the local ProcessPipe, sets the
 * state and calls notifyAll. Both pipes are static, so every instance shares them, and a reset by
 * any instance clears them for all.
 */
package com.zalbemex.ping.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.vellatia.commonlibrary.stat.log.L;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 前台进程的代理，用于处理前台向后台发送请求，通过AIDL实现
 */
public class ForeProcessProxy implements IIPCProxy {
    private static final String TAG = "ForeProcessProxy";
    /**
     * State moves from NOT_CONNECT to CONNECTING in ConnTask, then to CONNECTED in
     * onServiceConnected; resetConnectState returns it to NOT_CONNECT.
     */
    private static final int STATE_NOT_CONNECT = -1;
    private static final int STATE_CONNECTING = 0;
    private static final int STATE_CONNECTED = 1;

    private int mConnState = STATE_NOT_CONNECT;
    /**
     * True only between a successful onServiceConnected and the next reset; connect, disConnect
     * and isBound read it.
     */
    private boolean mIsBound = false;
    /**
     * Set when handing over the local pipe fails, so the bare ConnTask that was waiting queues one
     * fresh ConnTask and then clears the flag.
     */
    private volatile boolean mIsInException = false;
    /**
     * Guards both the wait in ConnTask and the notifyAll in onServiceConnected.
     */
    private final Object mConnLock = new Object();
    private Context mContext;
    private IConnectListener mConnectListener;

    private static IPipe sBackProcessPipe;
    private static IPipe sForeProcessPipe;

    private ExecutorService mSingleThreadExecutor = null;

    public ForeProcessProxy(Context context) {
        mContext = context;
        // A single worker thread, named with TAG and at normal priority, runs every ConnTask, so a
        // task blocked waiting for the bind holds back the tasks queued behind it.
        mSingleThreadExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread fileLoggerThread = new Thread(r);
                fileLoggerThread.setPriority(Thread.NORM_PRIORITY);
                fileLoggerThread.setName(TAG);
                return fileLoggerThread;
            }
        });
    }

    /**
     * If already bound, the listener is called at once on the caller's thread; otherwise it is
     * stored and later called from onServiceConnected. Each call replaces the stored listener.
     */
    public void connect(IConnectListener listener) {
        this.mConnectListener = listener;

        if (!this.mIsBound) {
            mSingleThreadExecutor.execute(new ConnTask());
        } else if (listener != null) {
            listener.onConnected();
        }
    }

    public void disConnect() {
        if (this.mIsBound) {
            mContext.unbindService(mServiceConn);
            this.resetConnectState();
        }
    }

    @Override
    public boolean send(Class<? extends IIPCBusiness> businessClz, IIPCCallback callback, Bundle bundle) {
        // Returns true once the pipe accepts the call, and the reply arrives later through
        // callback. When not connected, the request is wrapped in a ConnTask and true is returned
        // at once. For example, a first send binds, waits for the service, then calls send again
        // from the worker thread and reaches the pipe.
        if (mConnState == STATE_CONNECTED && null != sBackProcessPipe) {
            try {
                // 直接发送数据
                sBackProcessPipe.send(businessClz.getCanonicalName(), bundle, callback);
                return true;
            } catch (Throwable e) {
                L.e(e);
                return false;
            }
        } else {// 尝试连接后台
            mSingleThreadExecutor.execute(new ConnTask(businessClz, callback, bundle));
            return true;
        }
    }

    @Override
    public Bundle sendSync(Class<? extends IIPCBusiness> businessClz, Bundle bundle) {
        Bundle result = null;
        // When not connected, a bind is queued and the caller gets an error bundle at once with
        // BUNDLE_IPC_ERROR set to true, so it must retry later. While the state is CONNECTING,
        // result stays null.
        if (mConnState == STATE_NOT_CONNECT) {
            if (L.DEBUG) {
                L.d("ForeProcessProxy# process pipe not connected");
            }
            mSingleThreadExecutor.execute(new ConnTask());
            result = new Bundle();
            result.putBoolean(IPCManager.BUNDLE_IPC_ERROR, true);
            return result;
        }
        if (mConnState == STATE_CONNECTED && null != sBackProcessPipe) {
            try {
                if (null == bundle) {
                    bundle = new Bundle();
                }
                // 直接发送数据
                result = sBackProcessPipe.sendSync(businessClz.getCanonicalName(), bundle);
            } catch (Throwable e) {
                L.e(e);
                result = new Bundle();
                result.putBoolean(IPCManager.BUNDLE_IPC_ERROR, true);
            }
        }
        return result;
    }

    public boolean isBound() {
        return this.mIsBound;
    }

    /**
     * Returns the proxy to its starting state, so the next send or sendSync starts a new bind.
     */
    private void resetConnectState() {
        mConnState = STATE_NOT_CONNECT;
        sBackProcessPipe = null;
        sForeProcessPipe = null;
        mIsBound = false;
    }

    private ServiceConnection mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceConnected(final ComponentName name, IBinder service) {
            // This is the pipe to the service side. setRemoteStub then gives it the local
            // ProcessPipe, which is created once and reused on later binds, so the service can
            // call into this process.
            sBackProcessPipe = IPipe.Stub.asInterface(service);
            if (null == sForeProcessPipe) {
                sForeProcessPipe = new ProcessPipe();
            }
            try {
                sBackProcessPipe.setRemoteStub(sForeProcessPipe);
                mIsBound = true;
                mConnState = STATE_CONNECTED;
                if (L.DEBUG) {
                    L.d("ForeProcessProxy# ServiceConnection success");
                }
                if (null != mConnectListener) {
                    mConnectListener.onConnected();
                }
            } catch (Throwable e) {
                L.e(e);
                resetConnectState();
                mIsInException = true;
            }
            // Runs on both the success and failure paths, after the state has been written, so the
            // ConnTask waiting on mConnLock always wakes.
            synchronized (mConnLock) {
                mConnLock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (L.DEBUG) {
                L.d("ForeProcessProxy# onServiceDisconnected");
            }
            // Unbinds and resets, so the next request starts a fresh bind instead of using a dead
            // pipe.
            mContext.unbindService(mServiceConn);
            resetConnectState();
        }
    };

    /**
     * Runs on the single worker thread and holds an optional request, which it sends once
     * connected. A ConnTask made with no arguments only establishes the connection.
     */
    private class ConnTask implements Runnable {
        private Class businessClz;
        private IIPCCallback callback;
        private Bundle bundle;

        public ConnTask() {
        }

        public ConnTask(Class<? extends IIPCBusiness> businessClz, IIPCCallback callback, Bundle bundle) {
            this.businessClz = businessClz;
            this.callback = callback;
            this.bundle = bundle;
        }

        @Override
        public void run() {
            switch (mConnState) {
                // Another task is already binding or has finished. Because tasks run in order, a
                // queued request simply goes through send.
                case STATE_CONNECTED:
                case STATE_CONNECTING:
                    if (businessClz != null) {
                        if (L.DEBUG) {
                            L.d("ForeProcessProxy# connTask run send");
                        }
                        send(businessClz, callback, bundle);
                    }
                    break;
                case STATE_NOT_CONNECT:
                    final long startBindTime = System.currentTimeMillis();
                    // Set before binding, so a sendSync arriving meanwhile sees CONNECTING and
                    // does not queue another bind.
                    mConnState = STATE_CONNECTING;

                    Intent intent = new Intent(mContext, BackProcessProxy.class);
                    try {
                        // A false result means no connection callback will come, so the state is
                        // reset and the task ends without sending.
                        if (!mContext.bindService(intent, mServiceConn, Context.BIND_AUTO_CREATE)) {
                            mContext.unbindService(mServiceConn);
                            resetConnectState();
                            return;
                        }
                    } catch (Exception e) {
                        resetConnectState();
                        return;
                    }

                    synchronized (mConnLock) {
                        // The state is checked under the same lock that guards notifyAll, and the
                        // callback writes the state before taking that lock. A callback that
                        // finished first is therefore seen here, and the wait is skipped instead
                        // of blocking forever.
                        if (mConnState == STATE_CONNECTING) {
                            try {
                                if (L.DEBUG) {
                                    L.d("ForeProcessProxy# connTask Lock wait");
                                }
                                mConnLock.wait();
                            } catch (InterruptedException e) {
                                L.e(e);
                            }
                            final long endBindTime = System.currentTimeMillis();
                        }
                    }

                    // After waking, send decides again: a connected proxy goes straight to the
                    // pipe, and otherwise a new ConnTask is queued.
                    if (businessClz != null) {
                        if (L.DEBUG) {
                            L.d("ForeProcessProxy# connTask run send");
                        }
                        send(businessClz, callback, bundle);
                    } else {
                        // Retries only after a failed setRemoteStub, and only once per failure.
                        if (mIsInException) {
                            mSingleThreadExecutor.execute(new ConnTask());
                            mIsInException = false;
                        }
                    }
                    break;
            }
        }
    }
}
