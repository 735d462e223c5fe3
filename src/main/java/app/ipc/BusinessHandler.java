/*
 * Contract for handler classes that IpcManager.callBusiness passes on, taking a Bundle and
 * callback.
 */
package app.ipc;

import android.os.Bundle;

import com.zalbemex.ping.ipc.IIPCCallback;

public interface BusinessHandler {

    BusinessHandler getBusiness();

    Bundle handleBusiness(Bundle param, IIPCCallback callback);
}
