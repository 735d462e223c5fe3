/*
 * Response model for deleting a comment; data starts as a fresh Result, so value reads false and
 * state null until set.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.user.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Result of deleting a comment.
 */
@ModelRef
public class DeleteResponse extends NGResponse<DeleteResponse.Result> {

    public DeleteResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
    }
}
