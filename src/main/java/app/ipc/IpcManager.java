/*
 * Routes business calls between processes. In the process that ProcessChecker cached as main,
 * calls go through a lazily built IpcClient, and in any other process they go through
 * BackProcessProxy. connect() must run in the main process before callBusiness, because only
 * initIpcClient creates ipcClient. Until then the call throws inside the try and returns false. A
 * caller-set connectedListener is forwarded when the client reports a connection.
 */
package app.ipc;

import android.os.Bundle;

import com.zalbemex.ping.ipc.BackProcessProxy;
import com.zalbemex.ping.ipc.IIPCCallback;
import com.zalbemex.ping.ipc.IPCCallback;
import com.zalbemex.ping.ipc.IpcClient;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import logging.LogUtil;

public class IpcManager {

    public IpcClient ipcClient;
    public static IpcManager instance;
    public OnConnectedListener connectedListener;

    public static IpcManager getInstance() {
        if (instance == null) {
            synchronized (IpcManager.class) {
                if (instance == null) {
                    instance = new IpcManager();
                }
            }
        }
        return instance;
    }

    /**
     * @return true, Ipc call success, false otherwise.
     */
    public boolean callBusiness(Class<? extends BusinessHandler> handler, IIPCCallback callback, Bundle param) {
        if (handler == null) {
            return false;
        }
        // A no-op callback replaces null, so the downstream call never receives a null callback.
        if (callback == null) {
            callback = new IPCCallback() {
                @Override
                public void onCallback(Bundle result) {
                }
            };
        }
        // Bundle.EMPTY is a shared, unmodifiable empty Bundle, so a handler must not write into
        // param.
        if (param == null) {
            param = Bundle.EMPTY;
        }
        try {
            // The branch uses the cached process type, so the same route is taken for the life of
            // the process. Any exception from either route ends as false.
            if (ProcessChecker.getInstance().isMainProcessCached()) {
                return ipcClient.callBusiness(handler, callback, param);
            } else {
                return BackProcessProxy.callBusiness(handler, callback, param);
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void connect() {
        if (ProcessChecker.getInstance().isMainProcessCached()) {
            initIpcClient();
        }
    }

    public final void initIpcClient() {
        // A repeated call keeps the existing client and its listener.
        if (ipcClient == null) {
            ipcClient = new IpcClient(FrameworkFacade.getContext());
            // The wrapper reads connectedListener only when the event fires, so the field may be
            // assigned before or after this call.
            ipcClient.setOnConnectedListener(new OnConnectedListener() {
                @Override
                public void onConnected() {
                    boolean debug = LogUtil.debugEnabled;
                    if (connectedListener != null) {
                        connectedListener.onConnected();
                    }
                }
            });
        }
    }


    public boolean isIpcConnected() {
        boolean retval = false;
        // Only the main and download processes can report true. The channel process and unknown
        // processes always get false.
        if (ProcessChecker.getInstance().isMainProcessCached()) {
            if (ipcClient != null) {
                retval = ipcClient.isConnected();
            }
        } else if (ProcessChecker.getInstance().isDownloadProcessCached()) {
            retval = BackProcessProxy.isConnected();
        }
        return retval;
    }

}
