package com.zalbemex.ping.topic.topicsquare.challenges.model.remote.ping_community.topic.challenge;

import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListRequest;
import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum RankServiceImpl {
    INSTANCE;

    private RankService delegate = DiablobaseData.getInstance().createMasoXInterface(RankService.class);

    /**
     * One page of the challenge topic rank list.
     */
    public NGCall<ListResponse> list(int page, int size) {
        ListRequest request = new ListRequest();
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<ListResponse>) delegate.list(request);
    }
}
