// Stand-in for the Alibaba real-identity (RPVerify) SDK, which no registry serves: only what the app calls.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_NOT(-1, "not verified"), AUDIT_PASS(1, "passed"), AUDIT_FAIL(2, "failed");

    public final int code;
    public final String message;

    RPResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
