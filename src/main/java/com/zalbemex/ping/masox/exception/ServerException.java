package com.zalbemex.ping.masox.exception;

/**
 * The server answered with a business error: the message is for the user, the code is the
 * business state code (see ServerResponseCode).
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(String message, int code) {
        super(message);
        this.code = code;
    }

    public ServerException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
