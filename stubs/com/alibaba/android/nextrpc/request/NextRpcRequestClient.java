// Stand-in for the Alibaba NextRPC SDK, which no registry serves: only what the app calls.
// A request runs its MtopBusiness and hands the answer to the callback.
package com.alibaba.android.nextrpc.request;

import android.content.Context;

import java.util.Collections;

import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.util.MtopSDKThreadPoolExecutorFactory;

public class NextRpcRequestClient {
    private final Context context;
    private final String appKey;

    public NextRpcRequestClient(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;
    }

    public void request(final NextRpcRequest request, final NextRpcResponseCallback callback) {
        MtopSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor().submit(() -> {
            MtopResponse response = request.business.syncRequest();
            RemoteMainResponse main = new RemoteMainResponse(response);
            if (response.isApiSuccess()) {
                callback.remoteResponse(main, Collections.<AttachedResponse>emptyList());
            } else {
                callback.mainResponseSystemError(main);
            }
        });
    }
}
