package com.zalbemex.ping.reservation.api.model.ping_server.reservation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.reservation.base.getNotify: the reserved games waiting to be notified.
 */
@ModelRef
public class GetNotifyRequest extends NGRequest<GetNotifyRequest.Data> {

    public GetNotifyRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
