package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.information.base.realtimeExpose; the outcome is the business state.
 */
@ModelRef
public class RealtimeExposeResponse extends NGResponse<RealtimeExposeResponse.Result> {

    public RealtimeExposeResponse() {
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
