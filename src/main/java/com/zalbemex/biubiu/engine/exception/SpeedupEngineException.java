package com.zalbemex.biubiu.engine.exception;

/**
 * An engine failure, carrying one of the ErrorCode values.
 */
public class SpeedupEngineException extends Exception {

    private final int errorCode;

    public SpeedupEngineException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
