/*
 * Wraps the biureservation BaseService so callers pass only a Page: getMyList builds a
 * GetMyListRequest, sets its page and hands it to the one interface held by the enum constant.
 */
package com.zalbemex.ping.reservation.api.service.ping_server.biureservation;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base.GetMyListRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base.GetMyListResponse;

/**
 * Enum singleton over the biureservation BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    /**
     * Created once, when INSTANCE is first used; every later getMyList call reuses this interface.
     */
    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    public NGCall<GetMyListResponse> getMyList(Page page) {
        GetMyListRequest request = new GetMyListRequest();
        request.data.page = page;
        return delegate.getMyList(request);
    }
}
