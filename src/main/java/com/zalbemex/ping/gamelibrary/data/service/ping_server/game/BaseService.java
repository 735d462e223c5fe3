/*
 * Declares one Retrofit-style POST endpoint, listByTag, that loads a game list by tag. A
 * ListByTagRequest goes in the body, and a ListByTagResponse comes back through a Call. It is
 * tagged with the ping-server business type like the other services.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.game;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface BaseService {

    /**
     * 加载游戏列表
     */
    @POST("/api/ping-server.game.base.listByTag?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<ListByTagResponse> listByTag(
        @Body ListByTagRequest request
    );

}
