/*
 * HTTPS GET that reports parsed JSON or an error message through a callback.
 */
package com.zalbemex.ping.account.core.config;

import org.json.JSONObject;

public interface INetworkExecutor {

    void httpsGet(String url, SimpleHttpCallback callback);

    interface SimpleHttpCallback {
        void onRequestSuccess(JSONObject data);
        void onRequestFailed(String errorMessage);
    }
}
