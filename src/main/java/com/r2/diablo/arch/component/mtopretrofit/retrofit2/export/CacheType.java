package com.r2.diablo.arch.component.mtopretrofit.retrofit2.export;

/**
 * Whether an MTOP answer is kept in the cache: CACHE answers from the cache, CACHE_AND_NET from the
 * cache and then the network.
 */
public enum CacheType {
    CACHE,
    CACHE_AND_NET
}
