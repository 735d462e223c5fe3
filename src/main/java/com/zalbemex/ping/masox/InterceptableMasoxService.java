/*
 * Wraps an existing IMagaService so that requests sent through its retrofit also pass through
 * extra OkHttp interceptors. wrap builds the wrapper. The constructor stores the interceptors
 * first and only then builds an NGRetrofit whose call factory comes from createCallFactory, so
 * that order matters. Every other service method forwards to the wrapped service unchanged, while
 * getServiceRetrofit hands out the intercepted retrofit instead of the wrapped one.
 */
package com.zalbemex.ping.masox;

import android.os.Handler;

import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;
import com.r2.diablo.arch.component.maso.core.base.service.IMagaService;
import com.r2.diablo.arch.component.maso.core.notify.MASONotify;
import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import com.r2.diablo.arch.component.maso.core.util.MagaSDKThreadPoolExecutorFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class InterceptableMasoxService implements IMagaService {

    private IMagaService mProxy;
    private NGRetrofit mInterceptedRetrofit;
    private List<Interceptor> mInterceptors;

    private InterceptableMasoxService(IMagaService proxy, MagaConfig magaConfig, List<Interceptor> interceptors) {
        mProxy = proxy;
        // This must run before the retrofit is built below, because createCallFactory reads this
        // list. A null list becomes empty, so no interceptor is added.
        mInterceptors = interceptors != null ? Collections.unmodifiableList(interceptors) : Collections.<Interceptor>emptyList();
        mInterceptedRetrofit = new NGRetrofit.NGBuilder()
                .baseUrl(magaConfig.getInitConfig().protocolEnum.getProtocol() + MASONotify.getInstance().getHost())
                .callbackExecutor(MagaSDKThreadPoolExecutorFactory.getCallbackExecutorServices()[0])
                .callFactory(createCallFactory())
                .build();
        mInterceptedRetrofit.addCacheDao(magaConfig.getCacheDao());
    }

    /**
     * Null varargs become a null list, which the constructor turns into an empty one. A null
     * origin is rejected at once.
     */
    public static IMagaService wrap(IMagaService origin, MagaConfig magaConfig, Interceptor ...interceptors) {
        if (origin == null) {
            throw new IllegalArgumentException("Proxy IMagaService object should not be null!");
        }
        return new InterceptableMasoxService(
                origin,
                magaConfig,
                interceptors != null ? Arrays.asList(interceptors) : null
        );
    }

    @Override
    public Call.Factory createCallFactory() {
        Call.Factory originFactory = mProxy.createCallFactory();
        // Only an OkHttpClient factory can take interceptors. Any other factory is returned as is,
        // without them.
        if (originFactory instanceof OkHttpClient) {
            int interceptorCount = mInterceptors.size();
            // newBuilder starts from the wrapped client's settings, so that client itself is left
            // unchanged and the new interceptors go after any it already has.
            OkHttpClient.Builder builder = ((OkHttpClient) originFactory).newBuilder();
            for (Interceptor interceptor : mInterceptors) {
                // Null entries in the varargs are skipped.
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
            originFactory = builder.build();
        }
        return originFactory;
    }

    @Override
    public void onDnsQuery(List<String> dnsList) {
        mProxy.onDnsQuery(dnsList);
    }

    @Override
    public void onDmPramatersChanged(HashMap<String, String> dmPramaters) {
        mProxy.onDmPramatersChanged(dmPramaters);
    }

    @Override
    public String getVid(String vid) {
        return mProxy.getVid(vid);
    }

    @Override
    public Handler getServiceHandler() {
        return mProxy.getServiceHandler();
    }

    @Override
    public NGRetrofit getServiceRetrofit() {
        return mInterceptedRetrofit;
    }
}
