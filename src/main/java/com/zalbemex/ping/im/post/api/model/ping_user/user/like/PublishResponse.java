/*
 * Response model for a like; data starts as a fresh Result, so count reads 0 and state null until
 * the fields are set.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.user.like;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Result of a like: the target's like count.
 */
@ModelRef
public class PublishResponse extends NGResponse<PublishResponse.Result> {

    public PublishResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public int count;
    }
}
