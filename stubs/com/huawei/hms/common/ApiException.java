package com.huawei.hms.common;

/**
 * Stand-in for HMS's ApiException (com.huawei.hms:base): the failure of an HMS call.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
