/*
 * Singleton that builds a goods-list request for one game id, hands it to a GameDetailService
 * interface created through DiablobaseData, and returns the resulting NGCall.
 */
package com.zalbemex.ping.gamedetail.api.service.ping_server.game;

import gamedetail.GameDetailService;

import com.zalbemex.ping.game.detail.api.model.ping_server.game.base.GoodsListRequest;
import com.zalbemex.ping.game.detail.api.model.ping_server.game.base.GoodsListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum BaseServiceImpl {

    INSTANCE;

    /**
     * Created once, when INSTANCE is constructed.
     */
    private GameDetailService delegate = DiablobaseData.getInstance().createMasoXInterface(GameDetailService.class);

    public NGCall<GoodsListResponse> goodsList(Integer gameId) {
        GoodsListRequest request = new GoodsListRequest();
        request.data.gameId = gameId;
        return delegate.goodsList(request);
    }
}
