package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export;

/**
 * One MTOP call of a service method: run it blocking, or with a callback that hears its answer on
 * the SDK's pool.
 */
public interface Call<T> {

    Response<T> execute();

    void enqueue(Callback<T> callback);

    interface Callback<T> {
        void onResponse(Call<T> call, Response<T> response);

        void onFailure(Call<T> call, Throwable t);
    }
}
