/*
 * Ends the interceptor chain: it never calls chain.proceed, and sends the request through the
 * network executor instead.
 */
package cn.gardero.netadapter.impl.interceptor;

import cn.gardero.netadapter.INetworkExecutor;
import cn.gardero.netadapter.Interceptor;
import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.impl.NGResponse;
import cn.gardero.netadapter.protocal.NGCode;

/**
 *
 * An interceptor for execute service to send ngRequest to server with network type used
 */
public class CallServerInterceptor implements Interceptor {

    private final INetworkExecutor mNetworkExecutor;

    public CallServerInterceptor(INetworkExecutor networkExecutor) {
        mNetworkExecutor = networkExecutor;
    }

    @Override
    public NGResponse intercept(Chain chain) {
        NGRequest request = chain.request();

        NGResponse ngResponse;
        // Without an executor it returns a failure response with status 400, success false and the
        // net-not-found state, rather than throwing.
        if (mNetworkExecutor != null) {
            // The executor's response is returned as is; a null here makes RealInterceptorChain
            // throw.
            ngResponse = mNetworkExecutor.execute(request);
        } else {
            ngResponse = new NGResponse();
            ngResponse.setResponseCode(NGCode.HTTP_STATUS_CODE_BAD_REQUEST);
            ngResponse.setSuccess(false);
            ngResponse.setState(NGCode.ANDROID_SYS_NET_NOT_FOUND);
        }
        return ngResponse;
    }
}
