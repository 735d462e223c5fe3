/*
 * Answer model for cashing a prize: Result holds value and state, and the constructor creates
 * Result so data is never null on a new instance.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.active.share.cashingPrize.
 */
@ModelRef
public class CashingPrizeResponse extends NGResponse<CashingPrizeResponse.Result> {

    public CashingPrizeResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public ResponseValue value;
        public NGState state;
    }

    /**
     * Whether the prize was cashed.
     */
    @ModelRef
    public static class ResponseValue {
        /**
         * A primitive, so it reads false unless something sets it; a missing flag looks the same
         * as an explicit false.
         */
        public boolean cashingResult;
    }
}
