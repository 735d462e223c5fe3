/*
 * Wraps the moment-detail remote API as a singleton. list() puts the given moment ids into a new
 * ListRequest and returns the delegate's NGCall to the caller.
 */
package com.zalbemex.ping.community.momentsDetail.model.remote.ping_community.moment;

import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListRequest;
import com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import momentdetail.MomentDetailApi;

import java.util.List;

public enum DetailServiceImpl {
    INSTANCE;

    /**
     * Created once, when INSTANCE is initialized, through DiablobaseData's createMasoXInterface
     * for MomentDetailApi.
     */
    private MomentDetailApi delegate = DiablobaseData.getInstance().createMasoXInterface(MomentDetailApi.class);

    public NGCall<ListResponse> list(List<Long> momentIds) {
        ListRequest request = new ListRequest();
        request.data.momentIds = momentIds;
        return delegate.list(request);
    }
}
