/*
 * Declares the search endpoint for a topic's detail page: search posts a page SearchRequest as the
 * body to the topic detail path and returns a Call for the SearchResponse. Its doc comment matches
 * the topic list service, but its path and types differ.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search.topic.detail;

import com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page.SearchRequest;
import com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page.SearchResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PageService {
    /**
     *  话题搜索
     */
    @POST("/api/ping-feed.search.topic.detail.page.search?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<SearchResponse> search(@Body SearchRequest request);

}
