/*
 * Sends a request, named by its handler class, either asynchronously with a callback or
 * synchronously, returning a result bundle.
 */
package com.zalbemex.ping.ipc;

import android.os.Bundle;

public interface IIPCProxy {
    public boolean send(Class<? extends IIPCBusiness> businessClz, IIPCCallback callback, Bundle input);

    public Bundle sendSync(Class<? extends IIPCBusiness> businessClz, Bundle input);
}
