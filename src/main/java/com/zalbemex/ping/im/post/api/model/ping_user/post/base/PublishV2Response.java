/*
 * Response model for publishing a post; data starts as a fresh Result, so value reads false and
 * state null until set.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Result of publishing a post.
 */
@ModelRef
public class PublishV2Response extends NGResponse<PublishV2Response.Result> {

    public PublishV2Response() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
    }
}
