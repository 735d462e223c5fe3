/*
 * Request for liking or disliking a reply; unlike the comment attitude request it also carries
 * commentId. data starts empty, and its boxed fields stay null until set.
 */
package com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-interaction.reply.attitude.change.
 */
@ModelRef
public class ChangeRequest extends NGRequest<ChangeRequest.Data> {

    public ChangeRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public Long replyId;
        public Integer attitudeType;
        public Integer actionType;
        public Long commentId;
    }
}
