/*
 * Reports a logout's outcome: success, or failure with a message and code.
 */
package com.zalbemex.ping.account.core;

public interface ILogoutCallback {
    public void onLogoutSuccess();

    public void onLogoutFailed(String message, int code);
}
