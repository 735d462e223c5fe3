/*
 * gameDetail copies the game id and the two Boolean options into a new GameDetailRequest. It then
 * passes the request to a GameDetailApi2 proxy, which is created once, on first use of INSTANCE.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.biugame;

import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import network.gamedetail.GameDetailApi2;

/**
 * Enum singleton over GameDetailApi2.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final GameDetailApi2 delegate = DiablobaseData.getInstance().createMasoXInterface(GameDetailApi2.class);

    /**
     * No defaults are applied here, so the caller chooses the game id and both options on every
     * call.
     */
    public NGCall<GameDetailResponse> gameDetail(Integer gameId, Boolean needReturnWallpaper, Boolean completed) {
        GameDetailRequest request = new GameDetailRequest();
        request.data.gameId = gameId;
        request.data.needReturnWallpaper = needReturnWallpaper;
        request.data.completed = completed;
        return delegate.gameDetail(request);
    }
}
