/*
 * Single-instance entry point for the circle group list call.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.base;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum GroupServiceImpl {
    INSTANCE;
    /**
     * Created once, when INSTANCE is first initialised, from the GroupService interface and reused
     * by every call.
     */
    private GroupService delegate = DiablobaseData.getInstance().createMasoXInterface(GroupService.class);

    /**
     * Wraps circleId into a new ListRequest and returns the delegate's NGCall unchanged.
     */
    public NGCall<ListResponse> list(long circleId) {
        ListRequest request = new ListRequest();
        request.data.circleId = circleId;
        return delegate.list(request);
    }
}
