package jaldedex.ackerman.link.http;

import jaldedex.ackerman.link.exception.Error;

/**
 * A Link response: the HTTP status and body, or the error that kept it from coming.
 */
public class HttpResponse {

    private final int mCode;
    private final byte[] mData;
    private final Error mError;

    HttpResponse(int code, byte[] data) {
        mCode = code;
        mData = data;
        mError = null;
    }

    HttpResponse(Error error) {
        mCode = error.code();
        mData = new byte[0];
        mError = error;
    }

    /** True for a 2xx answer. */
    public boolean isSuccess() {
        return mError == null && mCode >= 200 && mCode < 300;
    }

    public int code() {
        return mCode;
    }

    public byte[] data() {
        return mData;
    }

    /** Why there is no response, or null. */
    public Error error() {
        return mError;
    }
}
