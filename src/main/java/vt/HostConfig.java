package vt;

import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;

import okhttp3.HttpUrl;

/** The gateway host that requests go to: the one the gateway setting names (NGRetrofit.gatewayBaseUrl). */
public class HostConfig {

    private static final HostConfig INSTANCE = new HostConfig();

    public static HostConfig getInstance() {
        return INSTANCE;
    }

    /** host, or host:port when the port is not the scheme's default. */
    public String getHost() {
        HttpUrl url = HttpUrl.get(NGRetrofit.gatewayBaseUrl());
        return url.port() == HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port();
    }
}
