package cn.gardero.netadapter.impl.interceptor;

import cn.gardero.netadapter.Interceptor;
import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;

/**
 *
 * An interceptor that forwards the request to the next interceptor unchanged.
 */
public class CacheInterceptor implements Interceptor {
    @Override
    public NGResponse intercept(Chain chain) {
        NGRequest request = chain.request();

        // Proceeds with the same request unchanged; the response comes from the interceptors after
        // this one.
        return chain.proceed(request);
    }
}
