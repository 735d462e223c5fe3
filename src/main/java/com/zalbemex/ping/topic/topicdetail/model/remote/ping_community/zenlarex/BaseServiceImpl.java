package com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.zenlarex;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * One page of the wind vanes of a game or topic, each with its topics.
     */
    public NGCall<ListResponse> list(Long gameId, Long topicId, int page, int size) {
        ListRequest request = new ListRequest();
        request.data.gameId = gameId;
        request.data.topicId = topicId;
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<ListResponse>) delegate.list(request);
    }
}
