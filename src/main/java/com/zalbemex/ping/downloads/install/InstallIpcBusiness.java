/*
 * Handles the "background_to_foreground" command forwarded by InstallApiImpl. It passes the same
 * Bundle to InstallApi.backgroundToForeground and relays that result back through the IPC
 * callback.
 */
package com.zalbemex.ping.downloads.install;

import android.os.Bundle;
import android.os.RemoteException;

import app.ipc.BusinessHandler;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.ipc.IIPCCallback;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import logging.LogUtil;
import service.ServiceLocator;

public class InstallIpcBusiness implements BusinessHandler {

    public static final String BACKGROUND_TO_FOREGROUND = "background_to_foreground";

    @Override
    public Bundle handleBusiness(final Bundle bundle, final IIPCCallback callback) {
        String cmd = bundle.getString("cmd");
        switch (cmd) {
            case BACKGROUND_TO_FOREGROUND:
                ServiceLocator.getService(InstallApi.class).backgroundToForeground(bundle, new IResultListener() {
                    @Override
                    public void onResult(Bundle result) {
                        // If the callback throws RemoteException, the error is only logged and the
                        // caller receives no result.
                        try {
                            callback.onCallback(result);
                        } catch (RemoteException e) {
                            LogUtil.logThrowable(e);
                        }
                    }
                });
                break;
        }
        // Nothing is returned synchronously; results travel only through the callback.
        return null;
    }

    @Override
    public BusinessHandler getBusiness() {
        return this;
    }
}
