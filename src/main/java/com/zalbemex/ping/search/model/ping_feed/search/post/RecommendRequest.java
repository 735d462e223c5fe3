package com.zalbemex.ping.search.model.ping_feed.search.post;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-feed.search.post.recommend: the search words recommended inside a topic.
 */
@ModelRef
public class RecommendRequest extends NGRequest<RecommendRequest.Data> {

    public RecommendRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Long topicId;
        public Boolean isPersonalized;
    }
}
