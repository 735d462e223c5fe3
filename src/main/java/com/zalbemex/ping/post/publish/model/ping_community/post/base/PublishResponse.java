/*
 * Models the answer to a post publish call; the constructor gives data an empty Result, so data is
 * never null and postId starts at 0.
 */
package com.zalbemex.ping.post.publish.model.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-community.post.base.publish.
 */
@ModelRef
public class PublishResponse extends NGResponse<PublishResponse.Result> {

    public PublishResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public long postId;
    }
}
