/*
 * Turns one MTOP response into an RpcCache entry and stores it in the CacheManager singleton,
 * keyed by the CacheSpec's cacheKey and the request's API name. As a Runnable it does the write
 * off the caller's thread; MtopRealCall.enqueue submits it to the SDK's default pool after an API
 * success.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import anetwork.network.cache.RpcCache;

import java.util.Date;

import cachestore.CacheManager;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import requestcache.CacheSpec;

public class CacheWriteTask implements Runnable {

    final MtopRequest request;
    final CacheSpec requestConf;
    final MtopResponse response;

    public CacheWriteTask(MtopRequest request, CacheSpec requestConf, MtopResponse response) {
        this.request = request;
        this.requestConf = requestConf;
        this.response = response;
    }

    @Override
    public void run() {
        RpcCache rpcCache = new RpcCache();
        rpcCache.body = response.getBytedata();
        rpcCache.header = response.getHeaderFields();
        rpcCache.version = request.getVersion();
        // The entry starts FRESH with the CacheSpec's maxAge, and its creation time is in epoch
        // milliseconds taken when the task runs, not when the response arrived.
        rpcCache.cacheCreateTime = System.currentTimeMillis();
        rpcCache.cacheStatus = RpcCache.CacheStatus.FRESH;
        rpcCache.maxAge = requestConf.maxAge;
        rpcCache.lastModified = new Date().toString();
        CacheManager cacheManager = CacheManager.getInstance();
        cacheManager.put(requestConf.cacheKey, request.getApiName(), rpcCache);
    }
}
