/*
 * Declares one Retrofit-style POST endpoint that loads the game library's default recommended
 * search words. A SearchRecommendWordRequest is sent as the body, and the reply is decoded as a
 * SearchRecommendWordResponse. It carries the ping-server business type and the shared df and ver
 * query values.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.biugame;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.biugame.base.SearchRecommendWordRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.biugame.base.SearchRecommendWordResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface BaseService {

    /**
     * 加载游戏库搜索默认推荐词
     */
    @POST("/api/ping-server.biugame.base.searchRecommendWord?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<SearchRecommendWordResponse> searchRecommendWord(
        @Body SearchRecommendWordRequest request
    );

}
