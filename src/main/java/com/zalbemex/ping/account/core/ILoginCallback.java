/*
 * Receives the outcome of a login attempt: success with LoginInfo, failure, cancellation or
 * switch.
 */
package com.zalbemex.ping.account.core;

import com.zalbemex.ping.account.model.LoginInfo;

public interface ILoginCallback {
    void onLoginSuccess(LoginInfo info);
    void onLoginFailed(String accountType, String errorMessage, int errorCode);
    void onLoginCancelled(String accountType);
    void onLoginSwitch(String accountType);
}
