/*
 * Request for one page of a comment's replies; data starts as an empty Data whose boxed fields
 * stay null until set.
 */
package com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-interaction.comment.reply.list.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public Long anchorId;
        public Long commentId;
        /**
         * page is created here, so callers set its values on the existing NGPage.
         */
        public NGPage page = new NGPage();
    }
}
