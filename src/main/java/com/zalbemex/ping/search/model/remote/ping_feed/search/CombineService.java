/*
 * Declares the combined search list endpoint: list posts a ListRequest as the body to a fixed path
 * with format and version query parameters, and returns a Call for the matching ListResponse,
 * tagged with the ping-feed business type and the index page type.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.combine.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.combine.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface CombineService {
    /**
     *  搜索综合
     */
    @POST("/api/ping-feed.search.combine.list?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<ListResponse> list(@Body ListRequest request);

}
