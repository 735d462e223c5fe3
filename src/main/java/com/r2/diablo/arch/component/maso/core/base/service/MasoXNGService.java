/*
 * Holds the one app-wide gateway service and its retrofit; init must run first, then create hands
 * each API interface to that retrofit.
 */
package com.r2.diablo.arch.component.maso.core.base.service;

import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;

/**
 * The app's gateway service: API interfaces are made from its retrofit.
 */
public final class MasoXNGService {

    public static final MasoXNGService INSTANCE = new MasoXNGService();

    public volatile NGRetrofit retrofit;
    private volatile IMagaService service;

    private MasoXNGService() {
    }

    public void init(IMagaService magaService) {
        service = magaService;
        retrofit = magaService.getServiceRetrofit();
    }

    public IMagaService getService() {
        return service;
    }

    public <T> T create(Class<T> api) {
        // Without a prior init the retrofit is still null, so the call stops here with an
        // IllegalStateException.
        if (retrofit == null) {
            throw new IllegalStateException("MasoXNGService is not initialised");
        }
        return retrofit.create(api);
    }
}
