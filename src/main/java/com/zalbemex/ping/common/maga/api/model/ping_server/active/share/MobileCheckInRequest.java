package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.active.share.mobileCheckIn: the phone number a prize goes to.
 */
@ModelRef
public class MobileCheckInRequest extends NGRequest<MobileCheckInRequest.Data> {

    public MobileCheckInRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer id;
        public String mobile;
        public Integer type;
    }
}
