/*
 * Callback invoked once the foreground proxy has connected to the background service.
 */
package com.zalbemex.ping.ipc;

public interface IConnectListener {
    /**
     * 连接建立的回调
     */
    public void onConnected();
}
