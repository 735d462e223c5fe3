package com.zalbemex.ping.game.applyping.api.model.ping_server.game.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.game.base.apply; the outcome is the business state.
 */
@ModelRef
public class ApplyResponse extends NGResponse<ApplyResponse.Result> {

    public ApplyResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public NGState state;
    }
}
