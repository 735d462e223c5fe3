package com.r2.diablo.arch.component.maso.core.adapter;

import com.r2.diablo.arch.component.maso.core.network.datadroid.cache.DroidCacheManager;
import com.r2.diablo.arch.component.maso.core.network.datadroid.cache.IApiCacheDao;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Makes API interfaces: each method call becomes an {@link NGMagaHttpCall} that posts the
 * {@code @Body} argument to the method's {@code @POST} path on the gateway.
 * <p>
 * The gateway this machine talks to is the local stand-in: the system property
 * {@code maso.gateway} or the environment variable {@code MASO_GATEWAY} gives its base URL
 * (default {@code http://127.0.0.1:8765}), and it takes the place of any configured host.
 */
public class NGRetrofit {

    public static final String GATEWAY_PROPERTY = "maso.gateway";
    public static final String GATEWAY_ENV = "MASO_GATEWAY";
    public static final String DEFAULT_GATEWAY = "http://127.0.0.1:8765";

    private volatile HttpUrl baseUrl;
    private volatile String configuredBaseUrl;
    private final Executor callbackExecutor;
    private final Call.Factory callFactory;
    private volatile DroidCacheManager cacheManager;

    private NGRetrofit(String baseUrl, Executor callbackExecutor, Call.Factory callFactory) {
        this.callbackExecutor = callbackExecutor;
        this.callFactory = callFactory;
        changeBaseUrl(baseUrl);
    }

    /** The stand-in gateway's base URL that the setting names. */
    public static String gatewayBaseUrl() {
        String url = System.getProperty(GATEWAY_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = System.getenv(GATEWAY_ENV);
        }
        return url == null || url.isEmpty() ? DEFAULT_GATEWAY : url;
    }

    /** Keeps the configured URL for the record; requests go to {@link #gatewayBaseUrl()}. */
    public void changeBaseUrl(String url) {
        configuredBaseUrl = url;
        baseUrl = HttpUrl.get(gatewayBaseUrl());
    }

    public void changeBaseUrl(HttpUrl url) {
        changeBaseUrl(url.toString());
    }

    public HttpUrl baseUrl() {
        return baseUrl;
    }

    public String configuredBaseUrl() {
        return configuredBaseUrl;
    }

    public Executor callbackExecutor() {
        return callbackExecutor;
    }

    public Call.Factory callFactory() {
        return callFactory;
    }

    public void addCacheDao(IApiCacheDao dao) {
        cacheManager = new DroidCacheManager(DroidCacheManager.DEFAULT_CACHE_SIZE, dao);
    }

    DroidCacheManager cacheManager() {
        if (cacheManager == null) {
            synchronized (this) {
                if (cacheManager == null) {
                    cacheManager = new DroidCacheManager(DroidCacheManager.DEFAULT_CACHE_SIZE, null);
                }
            }
        }
        return cacheManager;
    }

    public <T> T create(Class<T> service) {
        return create(null, service);
    }

    /** As {@link #create(Class)}, every method posting to {@code path} instead of its own. */
    @SuppressWarnings("unchecked")
    public <T> T create(final String path, Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        POST post = method.getAnnotation(POST.class);
                        String target = path != null ? path : post != null ? post.value() : null;
                        if (target == null) {
                            throw new IllegalArgumentException("No @POST on " + method);
                        }
                        return new NGMagaHttpCall<Object>(NGRetrofit.this, method, target, args);
                    }
                });
    }

    public static final class NGBuilder {
        private String baseUrl;
        private Executor callbackExecutor;
        private Call.Factory callFactory;

        public NGBuilder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public NGBuilder callbackExecutor(Executor executor) {
            this.callbackExecutor = executor;
            return this;
        }

        public NGBuilder callFactory(Call.Factory factory) {
            this.callFactory = factory;
            return this;
        }

        public NGRetrofit build() {
            if (callFactory == null) {
                callFactory = new okhttp3.OkHttpClient();
            }
            return new NGRetrofit(baseUrl, callbackExecutor, callFactory);
        }
    }
}
