/*
 * Process-wide entry point for cross-process calls. init builds and connects a ForeProcessProxy
 * only in the main process. executeIPC and executeSyncIPC route each request to that proxy in the
 * main process, or to the static BackProcessProxy in any other process. Exceptions come back as
 * false or as an error bundle instead of reaching the caller.
 */
package com.zalbemex.ping.ipc;

import android.os.Bundle;
import android.util.Log;

import com.vellatia.commonlibrary.stat.log.L;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class IPCManager {
    private static final String TAG = "IPCManager";

    /**
     * Boolean key, set to true in a result bundle when a call could not be delivered.
     */
    public static final String BUNDLE_IPC_ERROR = "ipc_error";
    public static final String BUNDLE_START_TIME = "start_time";
    public static final String BUNDLE_CMD = "cmd";

    private static IPCManager mInstance;
    private ForeProcessProxy mForeProcessProxy;
    private IConnectListener mConnectListener;

    public static IPCManager getInstance() {
        if (null == mInstance) {
            synchronized (IPCManager.class) {
                if (null == mInstance) {
                    mInstance = new IPCManager();
                }
            }
        }
        return mInstance;
    }

    private IPCManager() {
    }

    public void init() {
        Log.d("IPC#" + TAG, "init IPCManager");
        if (ProcessManager.getInstance().isMainProcess()) {// 前台进程时初始化前台的进程通信组件
            initForeProcessProxy();
        }
    }

    /**
     * A null clz returns false at once. A null callback becomes a no-op IPCCallback and a null
     * bundle becomes Bundle.EMPTY, so the proxies never receive nulls. In the main process, init
     * must have run first; otherwise the null proxy throws and the catch returns false.
     */
    public boolean executeIPC(Class<? extends IIPCBusiness> clz, IIPCCallback callback, Bundle bundle) {
        if (null == clz) {
            return false;
        }

        if (null == callback) {
            callback = new IPCCallback() {
                @Override
                public void onCallback(Bundle bundle) {
                }
            };
        }
        if (null == bundle) {
            bundle = Bundle.EMPTY;
        }

        try {
            if (ProcessManager.getInstance().isMainProcess()) {
                return mForeProcessProxy.send(clz, callback, bundle);
            } else {
                return BackProcessProxy.send(clz, callback, bundle);
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Any exception, including a missing proxy when init was not called, comes back as a bundle
     * with BUNDLE_IPC_ERROR set to true.
     */
    public Bundle executeSyncIPC(Class<? extends IIPCBusiness> clz, Bundle bundle) {
        if (null == bundle) {
            bundle = Bundle.EMPTY;
        }

        try {
            if (ProcessManager.getInstance().isMainProcess()) {
                return mForeProcessProxy.sendSync(clz, bundle);
            } else {
                return BackProcessProxy.sendSync(clz, bundle);
            }
        } catch (Exception e) {
            Bundle result = new Bundle();
            result.putBoolean(BUNDLE_IPC_ERROR, true);
            return result;
        }
    }

    private void initForeProcessProxy() {
        if (null == mForeProcessProxy) {
            mForeProcessProxy = new ForeProcessProxy(FrameworkFacade.getContext());
            // The outer listener is read only when the connection completes, so setConnectListener
            // may be called after init.
            mForeProcessProxy.connect(new IConnectListener() {
                @Override
                public void onConnected() {
                    if (L.DEBUG) {
                        L.d("IPC#initForeProcessProxy connected");
                    }
                    if (null != mConnectListener) {
                        mConnectListener.onConnected();
                    }
                }
            });
        }
    }

    /**
     * The main process reports the fore proxy's bound flag and the download process reports the
     * back proxy's. The channel process, an unknown process, or a main process with no proxy
     * yields false.
     */
    public boolean isConnected() {
        if (ProcessManager.getInstance().isMainProcess() && mForeProcessProxy != null) {
            return mForeProcessProxy.isBound();
        } else if (ProcessManager.getInstance().isDownloadProcess()){
            return BackProcessProxy.isBound();
        }
        return false;
    }

    /**
     * 设置前台进程控制器建立连接的回调监听器
     */
    public void setConnectListener(IConnectListener listener) {
        this.mConnectListener = listener;
    }
}
