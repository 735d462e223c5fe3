package com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListRequest;
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum FollowServiceImpl {
    INSTANCE;

    private FollowService delegate = DiablobaseData.getInstance().createMasoXInterface(FollowService.class);

    /**
     * One page of the topics the user follows.
     */
    public NGCall<ListResponse> list(int page, int size) {
        ListRequest request = new ListRequest();
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<ListResponse>) delegate.list(request);
    }
}
