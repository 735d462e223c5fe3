/*
 * Enum singleton that fetches the last-visit follow list. INSTANCE creates its LastVisitApi
 * delegate once through DiablobaseData. list(page, size) writes the paging values into a new
 * ListRequest and returns the NGCall without running it.
 */
package com.zalbemex.ping.community.index.model.remote.ping_community.user.follow;

import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListRequest;
import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import community.follow.LastVisitApi;

public enum  LastVisitServiceImpl {
    INSTANCE;
    private LastVisitApi delegate = DiablobaseData.getInstance().createMasoXInterface(LastVisitApi.class);
    public NGCall<ListResponse> list(int page, int size) {
        ListRequest request = new ListRequest();
        // Assumes the ListRequest constructor already created data and data.page; if either is
        // null this line throws NullPointerException. For example, list(2, 20) asks for page 2
        // with 20 items per page.
        request.data.page.page = page;
        request.data.page.size = size;
        return delegate.list(request);
    }
}
