package com.r2.diablo.arch.component.maso.core.util;

/**
 * Result callback of a data request: the data, or an error code and message.
 */
public interface DataCallBack<T> {
    void onCompleted(T data);

    void onFailed(int errorCode, String errorMessage);
}
