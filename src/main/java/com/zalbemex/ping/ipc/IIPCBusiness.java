/*
 * A request handler addressed by its class: handleBusiness takes an input bundle and a callback
 * and returns a result bundle.
 */
package com.zalbemex.ping.ipc;

import android.os.Bundle;

public interface IIPCBusiness {
    public Bundle handleBusiness(Bundle input, IIPCCallback callback);
    public IIPCBusiness getBusiness();
}
