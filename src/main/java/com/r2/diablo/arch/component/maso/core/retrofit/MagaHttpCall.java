package com.r2.diablo.arch.component.maso.core.retrofit;

/**
 * A call to the gateway over HTTP, with the service method it was made for.
 */
public abstract class MagaHttpCall<T> implements Call<T> {

    public final ServiceMethod serviceMethod;

    protected MagaHttpCall(ServiceMethod serviceMethod) {
        this.serviceMethod = serviceMethod;
    }

    @Override
    public abstract MagaHttpCall<T> clone();
}
