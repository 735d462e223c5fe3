/*
 * Fetches one page of a follow list: list() writes the page number and size into a new ListRequest
 * and passes it to a ZenvoLioApi instance that the single enum constant creates once and reuses.
 */
package com.zalbemex.ping.community.moments.follow.model.remote.ping_community.moment;

import app.community.ZenvoLioApi;
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.follow.ListRequest;
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.follow.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum FollowServiceImpl {
    INSTANCE;
    /**
     * This ZenvoLioApi is imported from app.community, a different type from the app.zenvolio one
     * used by MomentServiceImpl despite the shared simple name.
     */
    private ZenvoLioApi delegate = DiablobaseData.getInstance().createMasoXInterface(ZenvoLioApi.class);

    public NGCall<ListResponse> list(int page, int size) {
        ListRequest request = new ListRequest();
        request.data.page.page = page;
        request.data.page.size = size;
        return delegate.list(request);
    }
}
