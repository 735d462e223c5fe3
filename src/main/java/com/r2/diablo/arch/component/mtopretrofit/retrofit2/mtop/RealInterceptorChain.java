/*
 * Walks a list of interceptors by position. proceed and enqueue give the interceptor at index a
 * new chain pointing at index + 1, carrying the business passed in and the same CacheSpec. Each
 * chain object is immutable, so every interceptor sees its own position.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.interceptor.Interceptor;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.util.List;

import mtopsdk.mtop.domain.MtopResponse;
import requestcache.CacheSpec;

/**
 * The chain from interceptor index on; each step passes the call to a chain one further along.
 */
public class RealInterceptorChain implements Interceptor.Chain {

    private final List<Interceptor> interceptors;
    private final int index;
    private final MtopBusiness business;
    private final CacheSpec cacheSpec;

    public RealInterceptorChain(List<Interceptor> interceptors, int index, MtopBusiness business, CacheSpec cacheSpec) {
        this.interceptors = interceptors;
        this.index = index;
        this.business = business;
        this.cacheSpec = cacheSpec;
    }

    @Override
    public MtopBusiness business() {
        return business;
    }

    @Override
    public CacheSpec cacheSpec() {
        return cacheSpec;
    }

    @Override
    public MtopResponse proceed(MtopBusiness business) {
        // With [CacheInterceptor, CallServerInterceptor] at index 0, proceed runs the cache step
        // with a chain at index 1. If that step proceeds, the server step runs with a chain at
        // index 2, which throws if asked to proceed again.
        return current().intercept(next(business));
    }

    @Override
    public void enqueue(MtopBusiness business, IRemoteBaseListener listener) {
        current().enqueue(next(business), listener);
    }

    private Interceptor current() {
        // Reached only when the last interceptor still proceeds. The list must end with an
        // interceptor that answers the call itself.
        if (index >= interceptors.size()) {
            throw new AssertionError("no interceptor answered the call");
        }
        return interceptors.get(index);
    }

    private RealInterceptorChain next(MtopBusiness business) {
        return new RealInterceptorChain(interceptors, index + 1, business, cacheSpec);
    }
}
