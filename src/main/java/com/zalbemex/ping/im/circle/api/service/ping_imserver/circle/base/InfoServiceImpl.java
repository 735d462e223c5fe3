/*
 * Single-instance entry point for the circle tab content call.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.base;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum InfoServiceImpl {
    INSTANCE;
    /**
     * Built once with INSTANCE from the InfoService interface and shared by every get.
     */
    private InfoService delegate = DiablobaseData.getInstance().createMasoXInterface(InfoService.class);

    /**
     * Sets only circleId on a fresh GetRequest and returns the delegate's NGCall.
     */
    public NGCall<GetResponse> get(long circleId) {
        GetRequest request = new GetRequest();
        request.data.circleId = circleId;
        return delegate.get(request);
    }
}
