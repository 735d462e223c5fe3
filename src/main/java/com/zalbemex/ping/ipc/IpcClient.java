package com.zalbemex.ping.ipc;

import android.content.Context;
import android.os.Bundle;

import app.ipc.BusinessHandler;
import app.ipc.OnConnectedListener;

/**
 * The main process's client for app.ipc.IpcManager: the ForeProcessProxy pipe, taking
 * BusinessHandler classes (the receiving pipe runs both kinds of business).
 */
public class IpcClient extends ForeProcessProxy {

    public IpcClient(Context context) {
        super(context);
    }

    /** Binds the back process; the listener is told once the pipe is up. */
    public void setOnConnectedListener(final OnConnectedListener listener) {
        connect(new IConnectListener() {
            @Override
            public void onConnected() {
                if (listener != null) {
                    listener.onConnected();
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public boolean callBusiness(Class<? extends BusinessHandler> handler, IIPCCallback callback, Bundle param) {
        return send((Class) handler, callback, param);
    }

    public boolean isConnected() {
        return isBound();
    }
}
