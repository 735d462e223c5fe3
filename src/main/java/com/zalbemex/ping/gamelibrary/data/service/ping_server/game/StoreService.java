/*
 * Declares four Retrofit-style POST endpoints under the game store path: the menu tabs, a
 * recommend preview, the full recommend details and the game list. Each method sends its own
 * request type as the body and returns its matching response type wrapped in a Call. Every path
 * shares the df and ver query values used across the ping-server services.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.game;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * All four methods share the ping-server business type. recommendPreview, recommend and gameList
 * also carry PageType index, while menuTab does not, so adding an endpoint here means choosing
 * which of these two annotation sets it follows.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public interface StoreService {

    /**
     * 获取游戏Tab分类
     */
    @POST("/api/ping-server.game.store.menuTab?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<MenuTabResponse> menuTab(
        @Body MenuTabRequest request
    );

    /**
     * 获取游戏预览列表
     */
    @POST("/api/ping-server.game.store.recommendPreview?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    @PageType("index")
    Call<RecommendPreviewResponse> recommendPreview(
        @Body RecommendPreviewRequest request
    );

    /**
     * 获取推荐游戏的详情
     */
    @POST("/api/ping-server.game.store.recommend?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    @PageType("index")
    Call<RecommendResponse> recommend(
        @Body RecommendRequest request
    );

    /**
     * 获取游戏列表
     */
    @POST("/api/ping-server.game.store.gameList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    @PageType("index")
    Call<GameListResponse> gameList(
        @Body GameListRequest request
    );

}
