/*
 * Holds one response together with its origin, cache or net, its result code, message and success
 * flag. All values are fixed at construction except the data source, which setDataSource can
 * change later.
 */
package com.zalbemex.ping.masox;

import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * 拼接 ntwork 旧代码
 */

public class MasoXConcatResponse<T extends NGResponse> {
    /**
     * The members are int constants, used as values for the dataSource argument and for
     * getDataSource().
     */
    public @interface DataSource {
        int cache = 1;
        int net = 2;
    }

    private int mDataSource;
    private T mResponse;
    private int mCode;
    private String mMessage;
    private boolean mSuccess;

    public MasoXConcatResponse(int dataSource, T response, int code, String msg, boolean success) {
        mDataSource = dataSource;
        mResponse = response;
        mCode = code;
        mMessage = msg;
        mSuccess = success;
    }

    public int getDataSource() {
        return mDataSource;
    }

    public void setDataSource(int mDataSource) {
        this.mDataSource = mDataSource;
    }

    public T getResponse() {
        return mResponse;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean success() {
        return mSuccess;
    }
}
