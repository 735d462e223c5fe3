/*
 * Holds a status code and a raw response body as bytes, both set only by the constructor and read
 * back through getters.
 */
package com.r2.diablo.arch.component.maso;

public class SecurityResponse {
    private int code;
    private byte[] responseBody;

    public int getCode() {
        return code;
    }

    public byte[] getResponseBody() {
        return responseBody;
    }

    public SecurityResponse(int code, byte[] responseBody) {
        this.code = code;
        this.responseBody = responseBody;
    }
}
