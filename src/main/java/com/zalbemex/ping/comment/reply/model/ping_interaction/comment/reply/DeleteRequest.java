/*
 * Request for deleting one reply, naming its post, its comment and the reply itself; data starts
 * empty, and unset boxed ids stay null.
 */
package com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-interaction.comment.reply.delete.
 */
@ModelRef
public class DeleteRequest extends NGRequest<DeleteRequest.Data> {

    public DeleteRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public Long commentId;
        public Long replyId;
    }
}
