package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.interceptor;

import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import mtopsdk.mtop.domain.MtopResponse;
import requestcache.CacheSpec;

/**
 * One step of an MTOP call: it may answer the call itself or hand it on down the chain, blocking
 * (intercept) or with a listener (enqueue).
 */
public interface Interceptor {

    MtopResponse intercept(Chain chain);

    void enqueue(Chain chain, IRemoteBaseListener listener);

    /**
     * The rest of the chain after one interceptor, with the call it carries.
     */
    interface Chain {
        MtopBusiness business();

        CacheSpec cacheSpec();

        MtopResponse proceed(MtopBusiness business);

        void enqueue(MtopBusiness business, IRemoteBaseListener listener);
    }
}
