/*
 * Response model for a post's detail; the constructor preallocates a Result whose only field,
 * state, stays null until set.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * A post's detail.
 */
@ModelRef
public class DetailResponse extends NGResponse<DetailResponse.Result> {

    public DetailResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }
}
