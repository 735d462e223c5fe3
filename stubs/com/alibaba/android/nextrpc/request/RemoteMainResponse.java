// Stand-in for the Alibaba NextRPC SDK, which no registry serves: only what the app calls.
package com.alibaba.android.nextrpc.request;

import java.nio.charset.StandardCharsets;

import mtopsdk.mtop.domain.MtopResponse;

public class RemoteMainResponse extends AbsResponse {
    private final MtopResponse mtopResponse;

    public RemoteMainResponse(MtopResponse mtopResponse) {
        super(mtopResponse.getBytedata() == null ? null : new String(mtopResponse.getBytedata(), StandardCharsets.UTF_8));
        this.mtopResponse = mtopResponse;
    }

    public MtopResponse getMtopResponse() {
        return mtopResponse;
    }
}
