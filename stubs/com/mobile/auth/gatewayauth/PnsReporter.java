// Stand-in for the Aliyun number-auth SDK, which no registry serves: only what the app calls.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }
}
