package com.zalbemex.ping.game.detail.api.model.ping_server.game.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.game.base.goodsList; no caller reads more than the business state.
 */
@ModelRef
public class GoodsListResponse extends NGResponse<GoodsListResponse.Result> {

    public GoodsListResponse() {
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
