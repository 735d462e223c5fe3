package com.r2.diablo.arch.component.maso.core.retrofit;

/**
 * The {@link Response} that {@link Callback#onResponse} receives, read through getters.
 */
public class RetrofitResponse<T> extends Response<T> {

    public RetrofitResponse(int code, T body, String errorMessage) {
        super(code, body, errorMessage);
    }

    public int getCode() {
        return code();
    }

    public T getBody() {
        return body();
    }

    public String getErrorMessage() {
        return message();
    }
}
