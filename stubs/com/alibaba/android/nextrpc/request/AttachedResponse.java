// Stand-in for the Alibaba NextRPC SDK, which no registry serves: only what the app calls.
package com.alibaba.android.nextrpc.request;

public class AttachedResponse extends AbsResponse {
    public AttachedResponse(String body) {
        super(body);
    }
}
