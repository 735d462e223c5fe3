package com.zalbemex.ping.ipc;

import android.os.Bundle;

import app.ipc.BusinessHandler;

import com.vellatia.commonlibrary.stat.log.L;

/**
 * This process's end of the pipe: runs the business named in a request (an IIPCBusiness or a
 * BusinessHandler, made through its no-argument constructor) and keeps the other process's pipe
 * once it is handed over.
 */
public class ProcessPipe extends IPipe.Stub {
    private volatile IPipe mRemotePipe;

    @Override
    public void send(String businessName, Bundle bundle, IIPCCallback callback) {
        handle(businessName, bundle, callback);
    }

    @Override
    public Bundle sendSync(String businessName, Bundle bundle) {
        return handle(businessName, bundle, null);
    }

    @Override
    public void setRemoteStub(IPipe pipe) {
        mRemotePipe = pipe;
    }

    public IPipe getRemotePipe() {
        return mRemotePipe;
    }

    private Bundle handle(String businessName, Bundle bundle, IIPCCallback callback) {
        if (bundle != null) {
            bundle.setClassLoader(getClass().getClassLoader());
        }
        try {
            Object business = Class.forName(businessName).newInstance();
            if (business instanceof IIPCBusiness) {
                return ((IIPCBusiness) business).getBusiness().handleBusiness(bundle, callback);
            }
            if (business instanceof BusinessHandler) {
                return ((BusinessHandler) business).getBusiness().handleBusiness(bundle, callback);
            }
            L.w("ProcessPipe# not an IPC business: " + businessName);
        } catch (Throwable e) {
            L.e(e);
        }
        return null;
    }
}
