/*
 * Declares four callbacks; only change and resume also receive a NetworkInfo and a network id
 * string.
 */
package com.zalbemex.biubiu.engine.net;

import android.net.NetworkInfo;

/**
 * 以事件的形式通知网络状态变化的监听器
 */
public interface NetworkListener {

    void onNetworkChange(NetworkInfo info, String netId, boolean highSpeed);

    void onNetworkResume(NetworkInfo info, String netId);

    void onNetworkPause();

    void onNetworkLost();
}
