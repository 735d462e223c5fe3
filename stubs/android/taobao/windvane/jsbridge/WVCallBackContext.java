// Stand-in for the Taobao WindVane hybrid SDK, which no registry serves: only what the app calls.
package android.taobao.windvane.jsbridge;

import android.util.Log;

public class WVCallBackContext {
    private String lastResult;

    public void success(WVResult result) {
        lastResult = result.toJsonString();
        Log.d("windvane.WVCallBackContext", "success " + lastResult);
    }
}
