package com.zalbemex.ping.masox.exception;

/**
 * A gateway request failed: the message is for the user, the code is the gateway's (see
 * AdatResponseCode).
 */
public class MagaException extends RuntimeException {
    private final int code;

    public MagaException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
