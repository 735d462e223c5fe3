/*
 * Serves a call from the MTOP answer cache when a fresh entry exists, and otherwise passes it down
 * the chain. The blocking and listener paths both ask fromCache, so they agree on what counts as
 * fresh. A hit builds a new SUCCESS response from the stored body and headers and returns it, so
 * no later interceptor runs for that call.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.interceptor.Interceptor;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;

import anetwork.network.cache.RpcCache;
import cachestore.CacheManager;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;

/**
 * Answers a call from the MTOP answer cache while the entry under its cache key is younger than
 * its max age; otherwise the call goes on down the chain.
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public MtopResponse intercept(Chain chain) {
        MtopResponse cached = fromCache(chain);
        return cached != null ? cached : chain.proceed(chain.business());
    }

    @Override
    public void enqueue(Chain chain, IRemoteBaseListener listener) {
        MtopResponse cached = fromCache(chain);
        if (cached == null) {
            chain.enqueue(chain.business(), listener);
        } else if (listener != null) {
            // A hit is delivered at once on the caller's thread. With no listener, a hit is simply
            // dropped and nothing is sent.
            listener.onSuccess(0, cached, null, null);
        }
    }

    private MtopResponse fromCache(Chain chain) {
        if (chain.cacheSpec() == null || chain.cacheSpec().cacheKey == null) {
            return null;
        }
        RpcCache cache = CacheManager.getInstance().get(chain.cacheSpec().cacheKey);
        // maxAge is in seconds and cacheCreateTime is in milliseconds. An entry made at 10 000 ms
        // with maxAge 5 is still served at 15 000 ms and counts as stale from 15 001 ms.
        if (cache == null || System.currentTimeMillis() - cache.cacheCreateTime > cache.maxAge * 1000) {
            return null;
        }
        MtopRequest request = chain.business().request;
        MtopResponse response = new MtopResponse(request.getApiName(), request.getVersion(), "SUCCESS", "from cache");
        response.setBytedata(cache.body);
        response.setHeaderFields(cache.header);
        return response;
    }
}
