package com.r2.diablo.arch.component.maso.core.retrofit;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;

/**
 * The call an API interface method returns.
 */
public interface Call<T> extends NGCall<T>, Cloneable {
    Response<T> execute();

    void enqueue(Callback<T> callback);

    boolean isExecuted();

    boolean isCanceled();

    Call<T> clone();
}
