package com.zalbemex.ping.post.base.model.remote.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-community.post.attitude.get: the viewer's attitude to the post (1 like, 2 dislike, 0 none).
 */
@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    public GetResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public int attitudeType;
    }
}
