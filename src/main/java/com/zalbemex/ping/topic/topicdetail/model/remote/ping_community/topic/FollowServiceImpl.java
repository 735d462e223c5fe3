package com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow.ChangeRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum FollowServiceImpl {
    INSTANCE;

    private FollowService delegate = DiablobaseData.getInstance().createMasoXInterface(FollowService.class);

    /**
     * Follows (status 1) or unfollows (status 0) a topic.
     */
    public NGCall<ChangeResponse> change(Long topicId, Integer status) {
        ChangeRequest request = new ChangeRequest();
        request.data.topicId = topicId;
        request.data.status = status;
        return (NGCall<ChangeResponse>) delegate.change(request);
    }
}
