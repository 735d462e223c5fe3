package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * The answer of one MTOP call: the SDK's response and the data decoded from it.
 */
public final class Response<T> {
    private final MtopResponse raw;
    private final T data;

    public Response(MtopResponse raw, T data) {
        this.raw = raw;
        this.data = data;
    }

    /** The MTOP SDK's response itself. */
    public MtopResponse raw() {
        return raw;
    }

    public boolean isSuccessful() {
        return raw.isApiSuccess();
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return raw.getRetMsg();
    }

    public int getCode() {
        return raw.getResponseCode();
    }

    public String getErrorMsg() {
        return raw.getRetMsg();
    }

    public String getErrorCode() {
        return raw.getRetCode();
    }

    public String getDetailErrorCode() {
        return raw.getMappingCode();
    }
}
