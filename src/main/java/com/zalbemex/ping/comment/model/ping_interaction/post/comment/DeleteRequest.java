/*
 * Request for deleting a post comment, naming the post and the comment; data starts as an empty
 * Data whose boxed ids stay null until set.
 */
package com.zalbemex.ping.comment.model.ping_interaction.post.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-interaction.post.comment.delete.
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
    }
}
