/*
 * Builds a FlowRequest from separate arguments and hands it to a service interface that
 * DiablobaseData creates. The single enum constant holds that delegate for every call.
 */
package com.zalbemex.ping.im.post.api.service.ping_user.post;

import com.zalbemex.ping.im.post.api.model.ping_user.post.info.FlowRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.info.FlowResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum InfoServiceImpl {
    INSTANCE;
    private InfoService delegate = DiablobaseData.getInstance().createMasoXInterface(InfoService.class);

    public NGCall<FlowResponse> flow(int flowType, int page, int size, long circleId, int sortType) {
        FlowRequest request = new FlowRequest();
        request.data.flowType = flowType;
        // page is the nested RequestPage that FlowRequest.Data creates itself, so it is never null
        // here.
        request.data.page.page = page;
        request.data.page.size = size;
        request.data.circleId = circleId;
        request.data.sortType = sortType;
        return delegate.flow(request);
    }
}
