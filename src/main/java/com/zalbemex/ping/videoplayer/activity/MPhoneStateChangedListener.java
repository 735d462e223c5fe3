/*
 * Receives call-state changes with the state code and incoming number.
 */
package com.zalbemex.ping.videoplayer.activity;

/**
 * 手机状态变化监听
 */

public interface MPhoneStateChangedListener {

    void onCallStateChanged(int state, String incomingNumber);
}
