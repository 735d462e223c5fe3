/*
 * Wraps one MtopBusiness built from a per-call copy of the request factory and runs it through an
 * interceptor chain, either blocking (execute) or with a callback (enqueue). Both paths build the
 * chain the same way: interceptors registered for the business's Mtop instance, then
 * CacheInterceptor if the config uses cache, then CallServerInterceptor. enqueue also wraps the
 * caller's listener so a successful API response is queued for a cache write before the listener
 * hears of it. create is what sets config, which enqueue and both chain paths read.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import android.text.TextUtils;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.MTopInterceptorManager;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.CacheType;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.BaseOutDo;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopSDKThreadPoolExecutorFactory;
import requestcache.CacheSpec;

public class MtopRealCall<T> {

    public MtopBusiness business;
    public MtopRequestFactory config;

    public MtopRealCall(MtopBusiness business) {
        this.business = business;
    }

    /**
     * Builds the request from args on a copy of the config made for this call, so what the
     * arguments set stays with it, then copies that onto the business. Optional settings
     * are skipped when unset: an empty domain or bizExt, a null jsonType, headers or query map,
     * and netInfo -1 all leave the business defaults. Timeouts, method, protocol, reqSource and
     * retryTime are always copied.
     */
    public static MtopRealCall create(Mtop mtop, MtopRequestFactory config, Object[] args) {
        config = config.newCall();
        MtopRequest request = config.create(args);
        MtopBusiness business = MtopBusiness.build(mtop, request);

        if (!TextUtils.isEmpty(config.getDomain())) {
            business.setCustomDomain(config.getDomain());
        }

        if (!TextUtils.isEmpty(config.getReqBizExt())) {
            business.setReqBizExt(config.getReqBizExt());
        }
        if (config.getJsonTypeEnum() != null) {
            business.setJsonType(config.getJsonTypeEnum());
        }
        if (config.getNetInfo() != -1) {
            business.setNetInfo(config.getNetInfo());
        }

        // Both flags are checked on their own, so a config may ask for no-cache control and cache
        // use together, and each applies its own business call.
        if (config.isNoCache()) {
            business.setCacheControlNoCache();
        }

        if (config.isUseCache()) {
            business.useCache();
        }

        if (config.isUseWua()) {
            business.useWua();
        }

        if (config.getHeaders() != null) {
            business.headers(config.getHeaders());
        }

        if (config.getHttpQueryParameters() != null) {
            for (Map.Entry<String, String> entry : config.getHttpQueryParameters().entrySet()) {
                business.addHttpQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        business.setConnectionTimeoutMilliSecond(config.getConnectTimeout());
        business.setSocketTimeoutMilliSecond(config.getSocketTimeout());
        business.reqMethod(config.getMethodEnum());
        business.protocol(config.getProtocolEnum());
        business.setReqSource(config.getReqSource());
        business.retryTime(config.getRetryTime());

        // The constructor only sets business; config is assigned here so the chain methods can
        // read it.
        MtopRealCall call = new MtopRealCall(business);
        call.config = config;
        return call;
    }

    /**
     * 执行者
     */
    public MtopResponse execute() {
        return executeSync();
    }

    /**
     * The CacheSpec is built once up front so the success callback uses the same cache type and
     * key the request started with; the business request is captured for the cache entry's version
     * and API name.
     */
    public void enqueue(final IRemoteBaseListener listener) {
        final MtopRequest request = business.request;
        final CacheSpec requestConf = config.buildRequestConf();

        enqueueChain(new IRemoteBaseListener() {
            @Override
            public void onSuccess(int requestType, MtopResponse response, BaseOutDo o, Object pageContext) {
                // Only a non-null response whose API call succeeded is cached; the error and
                // system-error callbacks pass straight through with nothing written.
                if (response != null && response.isApiSuccess()) {
                    if (requestConf.cacheType == CacheType.CACHE || requestConf.cacheType == CacheType.CACHE_AND_NET) {
                        // The write runs on the pool, so the listener below may be called before
                        // the entry is stored; any other cache type is never written here.
                        MtopSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor().submit(new CacheWriteTask(request, requestConf, response));
                    }
                }
                // A null listener is allowed on every path, and the cache write still happens.
                if (listener != null) {
                    listener.onSuccess(requestType, response, o, pageContext);
                }
            }

            @Override
            public void onError(int requestType, MtopResponse response, Object pageContext) {
                if (listener != null) {
                    listener.onError(requestType, response, pageContext);
                }
            }

            @Override
            public void onSystemError(int requestType, MtopResponse response, Object pageContext) {
                if (listener != null) {
                    listener.onSystemError(requestType, response, pageContext);
                }
            }
        });

    }

    /**
     * 异步，拦截器
     */
    public void enqueueChain(IRemoteBaseListener listener) {
        // The list is built fresh per call: interceptors registered for this business's Mtop
        // instance first, CacheInterceptor only when the config enables cache use, and
        // CallServerInterceptor always last; the chain starts at index 0.
        MtopBusiness business = getBusiness();

        List<com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.interceptor.Interceptor> interceptors = new ArrayList<>();
        //add interceptor
        interceptors.addAll(MTopInterceptorManager.getInterceptors(business.getMtopInstance()));
        if (config.isUseCache()) {
            interceptors.add(new CacheInterceptor());
        }
        interceptors.add(new CallServerInterceptor());
        // buildRequestConf is called again here, so this chain holds its own CacheSpec, separate
        // from the one enqueue captured.
        RealInterceptorChain chain = new RealInterceptorChain(interceptors, 0, getBusiness(), config.buildRequestConf());

        chain.enqueue(business, listener);
    }

    /**
     * 同步，拦截器
     */
    public final MtopResponse executeSync() {
        return executeChain();
    }

    /**
     * Same chain as enqueueChain, but proceed returns the response on the calling thread; this
     * method itself submits no CacheWriteTask.
     */
    public MtopResponse executeChain() {
        MtopBusiness business = getBusiness();

        List<com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.interceptor.Interceptor> interceptors = new ArrayList<>();
        //add interceptor
        interceptors.addAll(MTopInterceptorManager.getInterceptors(business.getMtopInstance()));
        if (config.isUseCache()) {
            interceptors.add(new CacheInterceptor());
        }
        interceptors.add(new CallServerInterceptor());
        RealInterceptorChain chain = new RealInterceptorChain(interceptors, 0, getBusiness(), config.buildRequestConf());

        return chain.proceed(business);
    }



    /**
     * A null business makes this a no-op.
     */
    public void cancel() {
        if (business != null) {
            business.cancelRequest();
        }
    }

    /**
     * Requires a non-null business.
     */
    public boolean isCanceled() {
        return business.isTaskCanceled();
    }

    public MtopBusiness getBusiness() {
        return business;
    }
}
