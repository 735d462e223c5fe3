/*
 * Single-instance entry point for fetching the notice of a page position.
 */
package com.zalbemex.ping.im.circle.api.service.ping_server.notice;

import com.zalbemex.ping.im.circle.api.model.ping_server.notice.base.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_server.notice.base.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum BaseServiceImpl {
    INSTANCE;
    /**
     * Built once with INSTANCE from the BaseService interface.
     */
    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * Copies the position, circle and game ids into a fresh GetRequest and returns the delegate's
     * NGCall.
     */
    public NGCall<GetResponse> get(String position, long circleId, int gameId) {
        GetRequest request = new GetRequest();
        request.data.position = position;
        request.data.circleId = circleId;
        request.data.gameId = gameId;
        return delegate.get(request);
    }
}
