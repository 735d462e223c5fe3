package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.information.base.detail: one news item.
 */
@ModelRef
public class DetailRequest extends NGRequest<DetailRequest.Data> {

    public DetailRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Long informationId;
    }
}
