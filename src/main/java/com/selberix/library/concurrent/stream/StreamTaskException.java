package com.selberix.library.concurrent.stream;

/**
 * A failure of a stream task: an exception it threw, or the error code and message of a callback.
 */
public class StreamTaskException extends RuntimeException {

    private final int errorCode;
    private final String errorMsg;

    public StreamTaskException(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorMsg = cause == null ? null : cause.getMessage();
    }

    public StreamTaskException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
