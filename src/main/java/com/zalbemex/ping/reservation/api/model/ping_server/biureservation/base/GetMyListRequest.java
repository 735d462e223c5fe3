package com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.biureservation.base.getMyList: one page of the games this user reserved.
 */
@ModelRef
public class GetMyListRequest extends NGRequest<GetMyListRequest.Data> {

    public GetMyListRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Page page;
    }
}
