package com.r2.diablo.arch.component.maso.core.retrofit;

/**
 * An HTTP answer of the gateway: its status, and the decoded body or the error text.
 */
public class Response<T> {
    private final int code;
    private final T body;
    private final String message;

    public Response(int code, T body, String message) {
        this.code = code;
        this.body = body;
        this.message = message;
    }

    public int code() {
        return code;
    }

    public T body() {
        return body;
    }

    public String message() {
        return message;
    }

    /** The error text of an unsuccessful answer. */
    public String errorBody() {
        return isSuccessful() ? null : message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
