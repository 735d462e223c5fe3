package com.zalbemex.ping.game.detail.api.model.ping_server.game.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.game.base.goodsList: the goods of one game.
 */
@ModelRef
public class GoodsListRequest extends NGRequest<GoodsListRequest.Data> {

    public GoodsListRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer gameId;
    }
}
