// Stand-in for the Alibaba SecurityGuard SDK, which no registry serves: only what the app uses.
package com.alibaba.wireless.security.open;

public class SecException extends Exception {
    private final int errorCode;

    public SecException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
}
