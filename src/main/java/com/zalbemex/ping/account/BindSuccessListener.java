/*
 * Callback that reportBindType invokes once the member SDK reports a successful bind.
 */
package com.zalbemex.ping.account;

public interface BindSuccessListener {
    void onBindSuccess();
}
