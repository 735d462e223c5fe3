/*
 * Asks for topics and posts related to one post. Data always holds an NGPage to fill in for
 * paging, while postId and isPersonalized are boxed and stay null until set.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-feed.recommend.post.related.
 */
@ModelRef
public class RelatedRequest extends NGRequest<RelatedRequest.Data> {

    public RelatedRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public NGPage page = new NGPage();
        public Boolean isPersonalized;
    }
}
