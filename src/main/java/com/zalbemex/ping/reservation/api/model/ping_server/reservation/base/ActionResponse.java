package com.zalbemex.ping.reservation.api.model.ping_server.reservation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.reservation.base.action: how many users reserved the game now, whether to offer the WeChat notice page (and its link) and the auto download switch.
 */
@ModelRef
public class ActionResponse extends NGResponse<ActionResponse.Result> {

    public ActionResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public int currReservationCount;
        public int wxConfigPageEnable;
        public String wxPushConfigPageLink;
        public int downloadShow;
        public NGState state;
    }
}
