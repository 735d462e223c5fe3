/*
 * Declares the hot keyword list endpoint: list posts the keyword ListRequest as the body and
 * returns a Call for its ListResponse. Unlike the game and topic services, it carries only the
 * business type tag and no page type.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.keyword.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.keyword.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface KeywordService {
    /**
     *  热搜关键字
     */
    @POST("/api/ping-feed.search.keyword.list?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    Call<ListResponse> list(@Body ListRequest request);

}
