// Stand-in for the Alibaba NextRPC SDK, which no registry serves: only what the app calls.
package com.alibaba.android.nextrpc.request;

import java.util.List;

public interface NextRpcResponseCallback {
    void cachedMainResponse(CachedMainResponse response);

    void remoteResponse(RemoteMainResponse mainResponse, List<AttachedResponse> attachedResponses);

    void attachedResponse(List<AttachedResponse> attachedResponses);

    void mainResponseError(RemoteMainResponse mainResponse);

    void mainResponseSystemError(RemoteMainResponse mainResponse);
}
