package com.zalbemex.ping.ipc.notification;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.zalbemex.ping.ipc.IIPCBusiness;
import com.zalbemex.ping.ipc.IIPCCallback;
import com.zalbemex.ping.ipc.IPCManager;

/**
 * Carries a notification from the download process to the main process, where it is sent through
 * the Gundam environment as if it had been sent there.
 */
public class IPCNotificationTransfer implements IIPCBusiness {
    private static final String KEY_ACTION = "notification_action";
    private static final String KEY_ARGS = "notification_args";

    public static void sendNotification(String action, Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACTION, action);
        bundle.putBundle(KEY_ARGS, args);
        IPCManager.getInstance().executeIPC(IPCNotificationTransfer.class, null, bundle);
    }

    @Override
    public Bundle handleBusiness(Bundle input, IIPCCallback callback) {
        String action = input != null ? input.getString(KEY_ACTION) : null;
        if (action != null) {
            Bundle args = input.getBundle(KEY_ARGS);
            FrameworkFacade.getInstance().getEnvironment().sendNotification(action, args != null ? args : Bundle.EMPTY);
        }
        return null;
    }

    @Override
    public IIPCBusiness getBusiness() {
        return this;
    }
}
