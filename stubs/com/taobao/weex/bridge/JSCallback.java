// Stand-in for the Weex SDK, which no registry serves: only what the app calls.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
