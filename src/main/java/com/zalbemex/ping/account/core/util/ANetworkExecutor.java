/*
 * Static holder that forwards HTTPS GET requests to the INetworkExecutor installed last.
 * setCustomNetworkExecutor must run before httpsGet, which calls it without a check.
 */
package com.zalbemex.ping.account.core.util;

import com.zalbemex.ping.account.core.config.INetworkExecutor;

public class ANetworkExecutor {

    private static final String TAG = "ANetworkExecutor";

    private static INetworkExecutor sNetworkExecutor;

    public static void setCustomNetworkExecutor(INetworkExecutor networkExecutor) {
        sNetworkExecutor = networkExecutor;
    }

    public static void httpsGet(String url, INetworkExecutor.SimpleHttpCallback callback) {
        sNetworkExecutor.httpsGet(url, callback);
    }

}
