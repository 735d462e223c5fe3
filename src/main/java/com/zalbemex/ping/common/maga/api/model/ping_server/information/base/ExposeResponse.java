/*
 * Answer model for reporting click and exposure counts; Result carries only state, built in the
 * constructor so data is present on a new object.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.information.base.expose.
 */
@ModelRef
public class ExposeResponse extends NGResponse<ExposeResponse.Result> {

    public ExposeResponse() {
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
