package com.r2.diablo.arch.component.maso.core.retrofit;

/**
 * Result of {@link Call#enqueue}: the response (which may hold no body), or the failure.
 */
public interface Callback<T> {
    void onResponse(Call<T> call, RetrofitResponse<T> response);

    void onFailure(Call<T> call, Throwable t);
}
