/*
 * Declares the game search list endpoint: list posts the game ListRequest as the body to its fixed
 * path and returns a Call for the game ListResponse, with the same ping-feed business and index
 * page tags as the combined search service.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.game.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.game.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GameService {
    /**
     * （类型）游戏搜索
     */
    @POST("/api/ping-feed.search.game.list?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<ListResponse> list(@Body ListRequest request);
}
