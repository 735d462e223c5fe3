package com.zalbemex.ping.relation.model.remote.ping_community.user;

import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListRequest;
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum FollowServiceImpl {
    INSTANCE;

    private FollowService delegate = DiablobaseData.getInstance().createMasoXInterface(FollowService.class);

    /**
     * One page of the follow list of the user biuId.
     */
    public NGCall<ListResponse> list(Long biuId, int page, int size) {
        ListRequest request = new ListRequest();
        request.data.biubiuId = biuId;
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<ListResponse>) delegate.list(request);
    }
}
