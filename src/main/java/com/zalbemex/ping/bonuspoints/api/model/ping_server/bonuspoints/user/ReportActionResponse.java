package com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.common.maga.dto.State;

/**
 * Answer of /api/ping-server.bonuspoints.user.reportAction; the outcome is the business state.
 */
@ModelRef
public class ReportActionResponse extends NGResponse<ReportActionResponse.Result> {

    public ReportActionResponse() {
        data = new Result();
    }

    /**
     * The result: the business state.
     */
    @ModelRef
    public static class Result {
        public State state;
    }
}
