/*
 * Response model of the reply publish call; the constructor sets data to an empty Result, so a new
 * response's data starts non-null while its replyId starts null.
 */
package com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-interaction.comment.reply.publishReply.
 */
@ModelRef
public class PublishReplyResponse extends NGResponse<PublishReplyResponse.Result> {

    public PublishReplyResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public Long replyId;
    }
}
