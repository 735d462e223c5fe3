/*
 * Response model telling whether the user may publish; data starts as a fresh Result, so value
 * reads false and state null until set.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Whether the user may publish.
 */
@ModelRef
public class PublishPreCheckResponse extends NGResponse<PublishPreCheckResponse.Result> {

    public PublishPreCheckResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
    }
}
