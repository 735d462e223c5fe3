/*
 * Builds a RecommendRequest for one topic id and sends it through a PostService proxy created once
 * at enum initialization, returning that proxy's NGCall.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendRequest;
import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum PostServiceImpl {
    INSTANCE;

    private PostService delegate = DiablobaseData.getInstance().createMasoXInterface(PostService.class);

    public NGCall<RecommendResponse> recommend(
        Long topicId,

        boolean isPersonalized
    ) {
        RecommendRequest req = new RecommendRequest();
        req.data.topicId = topicId;
        req.data.isPersonalized = isPersonalized;
        return delegate.recommend(req);
    }
}
