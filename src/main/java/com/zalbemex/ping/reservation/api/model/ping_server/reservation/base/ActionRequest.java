package com.zalbemex.ping.reservation.api.model.ping_server.reservation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.reservation.base.action: reserve one game.
 */
@ModelRef
public class ActionRequest extends NGRequest<ActionRequest.Data> {

    public ActionRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer gameId;
    }
}
