package com.r2.diablo.arch.component.maso.core.retrofit;

import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;

/**
 * A retrofit for a service of its own base URL (e.g. file upload): its API interfaces work as the
 * gateway's do (see NGRetrofit), and may also post {@code @Multipart} bodies and answer raw
 * {@code ResponseBody}s.
 */
public final class Retrofit {

    private final NGRetrofit retrofit;

    private Retrofit(NGRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        private String baseUrl;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Retrofit build() {
            return new Retrofit(new NGRetrofit.NGBuilder().baseUrl(baseUrl).build());
        }
    }
}
