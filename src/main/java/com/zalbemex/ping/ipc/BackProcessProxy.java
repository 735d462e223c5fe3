/*
 * Runs in the back process as a bound service whose binder is one static ProcessPipe. Requests
 * from the main process arrive on that pipe directly. send, sendSync and callBusiness go the other
 * way, through the pipe stored in sPipe, and they fail once onUnbind clears it.
 */
package com.zalbemex.ping.ipc;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import app.ipc.BusinessHandler;

import com.vellatia.commonlibrary.stat.log.L;

/**
 * The back process's side of the pipe: the service the main process binds (ForeProcessProxy). It
 * answers the main process's requests, and sends the back process's requests through the pipe the
 * main process handed over while bound.
 */
public class BackProcessProxy extends Service {
    /**
     * Static, so every bind returns the same pipe and the static methods reach it without a
     * service instance.
     */
    private static final ProcessPipe sPipe = new ProcessPipe();

    @Override
    public IBinder onBind(Intent intent) {
        return sPipe;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Dropping the stored pipe makes isBound false. Later sends then return false, and
        // sendSync returns the error bundle.
        sPipe.setRemoteStub(null);
        return super.onUnbind(intent);
    }

    public static boolean send(Class<? extends IIPCBusiness> businessClz, IIPCCallback callback, Bundle bundle) {
        return sendTo(businessClz, callback, bundle);
    }

    public static Bundle sendSync(Class<? extends IIPCBusiness> businessClz, Bundle bundle) {
        // Read once into a local, so a concurrent onUnbind clearing the field cannot null it
        // between the check and the call.
        IPipe remote = sPipe.getRemotePipe();
        if (remote != null) {
            try {
                return remote.sendSync(businessClz.getCanonicalName(), bundle);
            } catch (Throwable e) {
                L.e(e);
            }
        }
        // Reached when no pipe is held or the call threw; a null returned by the other side is
        // passed back as null, not as this error bundle.
        Bundle error = new Bundle();
        error.putBoolean(IPCManager.BUNDLE_IPC_ERROR, true);
        return error;
    }

    public static boolean callBusiness(Class<? extends BusinessHandler> handler, IIPCCallback callback, Bundle param) {
        return sendTo(handler, callback, param);
    }

    public static boolean isBound() {
        return sPipe.getRemotePipe() != null;
    }

    public static boolean isConnected() {
        return isBound();
    }

    private static boolean sendTo(Class<?> businessClz, IIPCCallback callback, Bundle bundle) {
        IPipe remote = sPipe.getRemotePipe();
        if (remote == null) {
            if (L.DEBUG) {
                L.d("BackProcessProxy# main process pipe not connected");
            }
            return false;
        }
        try {
            // Names the business by its class's canonical name. true only means the transaction
            // returned without an exception; any business result arrives through callback.
            remote.send(businessClz.getCanonicalName(), bundle, callback);
            return true;
        } catch (Throwable e) {
            L.e(e);
            return false;
        }
    }
}
