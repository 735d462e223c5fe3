/*
 * Request for one page of a post's comments; data starts as an empty Data whose boxed fields stay
 * null until set.
 */
package com.zalbemex.ping.comment.model.ping_interaction.post.comment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-interaction.post.comment.list.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public Long topCommentId;
        public Integer sortType;
        /**
         * page is created here, so callers set its values directly without making an NGPage first.
         */
        public NGPage page = new NGPage();
    }
}
