// Stand-in for the Aliyun number-auth SDK, which no registry serves: only what the app calls.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
