package com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListRequest;
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum HeaderServiceImpl {
    INSTANCE;

    private HeaderService delegate = DiablobaseData.getInstance().createMasoXInterface(HeaderService.class);

    /**
     * The hot topics and the followed topics of the topic square, in one answer.
     */
    public NGCall<ListResponse> list() {
        ListRequest request = new ListRequest();
        return (NGCall<ListResponse>) delegate.list(request);
    }
}
