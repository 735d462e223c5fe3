package com.zalbemex.ping.ipc;

import android.os.Bundle;

/**
 * A result callback that callers write as an anonymous class; it is a binder, so it can travel to
 * the other process.
 */
public abstract class IPCCallback extends IIPCCallback.Stub {
    @Override
    public abstract void onCallback(Bundle bundle);
}
