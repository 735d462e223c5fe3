package com.r2.diablo.arch.component.maso.core.base.model;

/**
 * An answer kept as its (decoded) text, for callers that read the JSON themselves: code and
 * message are the gateway's.
 */
public class SecurityResponse {
    public int code;
    public String message;
    private final String responseBody;

    public SecurityResponse(int code, String message, String responseBody) {
        this.code = code;
        this.message = message;
        this.responseBody = responseBody;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
