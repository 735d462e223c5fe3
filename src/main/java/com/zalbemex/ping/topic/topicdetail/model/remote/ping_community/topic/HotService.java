/*
 * Declares list, which posts a ListRequest from the hot package as the body to the topic.hot.list
 * path and returns a Call for the matching ListResponse, tagged with the ping-community business
 * type and the index page type.
 */
package com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.hot.ListRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.hot.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface HotService {
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.topic.hot.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);

}
