package com.zalbemex.ping.post.publish.model.remote.ping_feed.search;

import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendRequest;
import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton. The TopicService proxy is built once, on first use of INSTANCE. Both arguments
 * go into the request unchecked, so null stays null.
 */
public enum TopicServiceImpl {
    INSTANCE;

    private TopicService delegate;

    TopicServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(TopicService.class);
    }

    public NGCall<RecommendResponse> recommend(String content, Integer sceneType) {
        RecommendRequest request = new RecommendRequest();
        request.data.content = content;
        request.data.sceneType = sceneType;
        return delegate.recommend(request);
    }
}
