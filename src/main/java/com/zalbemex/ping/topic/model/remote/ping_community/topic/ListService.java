/*
 * Declares search, which posts a SearchRequest as the body to the topic.list.search path and
 * returns a Call for a SearchResponse; besides the ping-community business type it also sets a
 * page type of index.
 */
package com.zalbemex.ping.topic.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.model.ping_community.topic.list.SearchRequest;
import com.zalbemex.ping.topic.model.ping_community.topic.list.SearchResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ListService {
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.topic.list.search?df=adat&ver=1.0.0")
    Call<SearchResponse> search(@Body SearchRequest request);

}
