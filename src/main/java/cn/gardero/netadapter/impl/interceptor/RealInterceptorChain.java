package cn.gardero.netadapter.impl.interceptor;

import cn.gardero.netadapter.Interceptor;
import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;

import java.util.List;

/**
 * The default Interface implement
 */
public class RealInterceptorChain implements Interceptor.Chain {

    private List<Interceptor> mInterceptors;
    private int mCalls = 0;
    private int mIndex = 0;
    /**
     * This is the request given at construction. Proceed passes its own argument on, so an
     * interceptor may replace the request for the rest of the chain.
     */
    private NGRequest mRequest;


    /**
     * Each chain is bound to one position in the list; proceed hands a chain for the next position
     * to the interceptor at this one.
     */
    public RealInterceptorChain(List<Interceptor> interceptors, int index, NGRequest request) {
        mInterceptors = interceptors;
        mIndex = index;
        mRequest = request;
    }

    @Override
    public NGRequest request() {
        return mRequest;
    }

    /**
     * All of execute process is implement in this method
     */
    @Override
    public NGResponse proceed(NGRequest request) {
        // index check
        if(mIndex < 0 || mIndex >= mInterceptors.size()){
            // Running past the last interceptor throws, so the list must end with one that does
            // not call proceed.
            throw new RuntimeException("index is out of length");
        }

        // repeated call check
        if(++mCalls > 1){
            // The call is counted even if it later fails, so a second proceed on the same chain
            // throws.
            throw new RuntimeException("If we already have a stream, confirm that this is the only call to chain.proceed()");
        }

        // build the chain for the next interceptor
        RealInterceptorChain next = new RealInterceptorChain(mInterceptors, mIndex + 1, request);
        // get the interceptor for indexed position
        Interceptor interceptor = mInterceptors.get(mIndex);
        // get the result for the current interceptor
        NGResponse response = interceptor.intercept(next);

        if(null == response){
            throw new NullPointerException(String.format("interceptor %s returned null", next));
        }
        return response;
    }
}
