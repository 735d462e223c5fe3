/*
 * Declares the POST endpoint that fetches the topic follow list: a ListRequest from the follow
 * package is sent as the body, and the reply is parsed into that package's ListResponse.
 */
package com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListRequest;
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FollowService {
 /**
  * The df and ver query values are fixed inside the path string, so calling a different version
  * needs a new path, not a parameter.
  */
 @BusinessType("ping-community")
 @PageType("index")
 @POST("/api/ping-community.topic.follow.list?df=adat&ver=1.0.0")
 Call<ListResponse> list(@Body ListRequest body);
}
