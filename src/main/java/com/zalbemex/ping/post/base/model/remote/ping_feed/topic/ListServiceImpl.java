package com.zalbemex.ping.post.base.model.remote.ping_feed.topic;

import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list.PostRequest;
import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list.PostResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum ListServiceImpl {
    INSTANCE;

    private ListService delegate = DiablobaseData.getInstance().createMasoXInterface(ListService.class);

    /**
     * One page of a topic's posts in the order sortType names.
     */
    public NGCall<PostResponse> post(Long sortType, int page, int size, Long topicId, Boolean isPersonalized, Boolean isFirst) {
        PostRequest request = new PostRequest();
        request.data.sortType = sortType;
        request.data.page.page = page;
        request.data.page.size = size;
        request.data.topicId = topicId;
        request.data.isPersonalized = isPersonalized;
        request.data.isFirst = isFirst;
        return (NGCall<PostResponse>) delegate.post(request);
    }
}
