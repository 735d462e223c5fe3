package com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum DetailServiceImpl {
    INSTANCE;

    private DetailService delegate = DiablobaseData.getInstance().createMasoXInterface(DetailService.class);

    /**
     * The detail of a topic; either id may be null.
     */
    public NGCall<InfoResponse> info(Long topicId, Long gameId) {
        InfoRequest request = new InfoRequest();
        request.data.topicId = topicId;
        request.data.gameId = gameId;
        return (NGCall<InfoResponse>) delegate.info(request);
    }
}
