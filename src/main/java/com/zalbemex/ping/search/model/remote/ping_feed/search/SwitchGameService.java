/*
 * Declares the endpoint that lists games to switch to: list posts the switchGame ListRequest as
 * the body to its fixed path and returns a Call for the switchGame ListResponse, tagged with the
 * ping-feed business type and the index page type.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.switchGame.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.switchGame.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface SwitchGameService {
    /**
     *  切换游戏
     */
    @POST("/api/ping-feed.search.switchGame.list?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<ListResponse> list(@Body ListRequest request);

}
