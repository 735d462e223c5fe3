package com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot.ListRequest;
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum HotServiceImpl {
    INSTANCE;

    private HotService delegate = DiablobaseData.getInstance().createMasoXInterface(HotService.class);

    /**
     * One page of the hot topic list.
     */
    public NGCall<ListResponse> list(int page, int size) {
        ListRequest request = new ListRequest();
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<ListResponse>) delegate.list(request);
    }
}
