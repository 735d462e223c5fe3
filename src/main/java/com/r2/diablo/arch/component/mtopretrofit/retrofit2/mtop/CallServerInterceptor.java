package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.interceptor.Interceptor;
import com.taobao.tao.remotebusiness.IRemoteBaseListener;
import com.taobao.tao.remotebusiness.MtopBusiness;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopSDKThreadPoolExecutorFactory;

/**
 * The last step of the chain: sends the call through the MTOP SDK. With a listener the call runs
 * on the SDK pool; an API success goes to onSuccess, an SDK (network) failure to onSystemError and
 * any other failure to onError.
 */
public class CallServerInterceptor implements Interceptor {

    @Override
    public MtopResponse intercept(Chain chain) {
        return chain.business().syncRequest();
    }

    @Override
    public void enqueue(Chain chain, final IRemoteBaseListener listener) {
        final MtopBusiness business = chain.business();
        MtopSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor().submit(new Runnable() {
            @Override
            public void run() {
                MtopResponse response = business.syncRequest();
                if (listener == null || business.isTaskCanceled()) {
                    return;
                }
                if (response.isApiSuccess()) {
                    listener.onSuccess(0, response, null, null);
                } else if (response.isSystemError()) {
                    listener.onSystemError(0, response, null);
                } else {
                    listener.onError(0, response, null);
                }
            }
        });
    }
}
