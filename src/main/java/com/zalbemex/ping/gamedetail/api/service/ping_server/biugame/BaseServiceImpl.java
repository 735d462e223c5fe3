/*
 * Singleton that wraps two game-detail requests, one for comments and one for detail. Each method
 * builds a fresh request and copies its arguments, nulls included, into the request's data payload
 * unchanged. It then returns the NGCall from a MasoX interface created through DiablobaseData.
 */
package com.zalbemex.ping.gamedetail.api.service.ping_server.biugame;

import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameCommentRequest;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameCommentResponse;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailRequest;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.gamedetail.api.GameDetailApi2;

public enum BaseServiceImpl {

    INSTANCE;

    public NGCall<GameCommentResponse> gameComment(Page page, Integer gameId, Integer lastCommentId) {
        GameCommentRequest request = new GameCommentRequest();
        request.data.page = page;
        request.data.gameId = gameId;
        request.data.lastCommentId = lastCommentId;
        return delegate.gameComment(request);
    }

    public NGCall<GameDetailResponse> gameDetail(Integer gameId, Boolean needReturnWallpaper, Boolean completed) {
        GameDetailRequest request = new GameDetailRequest();
        request.data.gameId = gameId;
        request.data.needReturnWallpaper = needReturnWallpaper;
        request.data.completed = completed;
        return delegate.gameDetail(request);
    }

    /**
     * Created when INSTANCE is constructed, before any method can run, so its place after the
     * methods does no harm.
     */
    private GameDetailApi2 delegate = DiablobaseData.getInstance().createMasoXInterface(GameDetailApi2.class);
}
