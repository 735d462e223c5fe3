package com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.bonuspoints.user.reportAction: one action of the user that may earn bonus points.
 */
@ModelRef
public class ReportActionRequest extends NGRequest<ReportActionRequest.Data> {

    public ReportActionRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer actionType;
        public String actionEx;
    }
}
