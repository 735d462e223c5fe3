// Stand-in for the Alibaba NextRPC SDK, which no registry serves: only what the app calls.
package com.alibaba.android.nextrpc.request;

public abstract class AbsResponse {
    private final String body;

    protected AbsResponse(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
