/*
 * Request for the comment top change call, naming a post and a comment; data starts as an empty
 * Data, and changeType is a Long, not an Integer.
 */
package com.zalbemex.ping.comment.model.ping_interaction.comment.top;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-interaction.comment.top.change.
 */
@ModelRef
public class ChangeRequest extends NGRequest<ChangeRequest.Data> {

    public ChangeRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public Long commentId;
        public Long changeType;
    }
}
