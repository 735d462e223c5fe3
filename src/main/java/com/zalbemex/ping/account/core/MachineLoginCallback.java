/*
 * Abstract base that keeps the caller's ILoginCallback. Subclasses can turn each login outcome
 * into a state machine message that still carries the original callback.
 */
package com.zalbemex.ping.account.core;

/**
 * 将登录流程的回调转换成状态机消息的基类
 */
public abstract class MachineLoginCallback implements ILoginCallback {
    private ILoginCallback mLoginCallback;

    public MachineLoginCallback(ILoginCallback loginCallback) {
        mLoginCallback = loginCallback;
    }

    public ILoginCallback getLoginCallback() {
        return mLoginCallback;
    }

    public void setLoginCallback(ILoginCallback loginCallback) {
        mLoginCallback = loginCallback;
    }
}
