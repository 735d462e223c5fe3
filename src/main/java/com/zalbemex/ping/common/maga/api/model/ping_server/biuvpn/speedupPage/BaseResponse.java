/*
 * Answer model for the speedup page call; Result holds only state and is created in the
 * constructor so data is non-null from the start.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biuvpn.speedupPage;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.biuvpn.speedupPage.base.
 */
@ModelRef
public class BaseResponse extends NGResponse<BaseResponse.Result> {

    public BaseResponse() {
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
