/*
 * Builds a goods-list request for a game and sends it through a generated remote interface,
 * returning the pending call for the caller to run.
 */
package com.zalbemex.ping.game.detail.api.service.ping_server.game;

import com.zalbemex.ping.game.detail.api.model.ping_server.game.base.GoodsListRequest;
import com.zalbemex.ping.game.detail.api.model.ping_server.game.base.GoodsListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import gamedetail.GameDetailService;

public enum BaseServiceImpl {

    INSTANCE;

    /**
     * Created once when the enum constant is initialized, so every goodsList call reuses the same
     * interface proxy.
     */
    private GameDetailService delegate = DiablobaseData.getInstance()
            .createMasoXInterface(GameDetailService.class);

    public NGCall<GoodsListResponse> goodsList(Integer gameId) {
        GoodsListRequest request = new GoodsListRequest();
        request.data.gameId = gameId;
        return delegate.goodsList(request);
    }

}
