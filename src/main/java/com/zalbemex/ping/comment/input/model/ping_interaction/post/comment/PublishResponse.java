/*
 * Response of the comment publish call; the constructor sets data to an empty Result, whose boxed
 * commentId stays null until a value is filled in.
 */
package com.zalbemex.ping.comment.input.model.ping_interaction.post.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-interaction.post.comment.publish.
 */
@ModelRef
public class PublishResponse extends NGResponse<PublishResponse.Result> {

    public PublishResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public Long commentId;
    }
}
