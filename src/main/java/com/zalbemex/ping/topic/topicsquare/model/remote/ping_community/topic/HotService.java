/*
 * Declares the POST endpoint for the hot topic list. Its ListRequest and ListResponse come from
 * the hot package and share simple names with the follow and header types, but they are distinct
 * classes.
 */
package com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot.ListRequest;
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface HotService {
 /**
  * Carries the same business type and page type as the follow list request; only the path differs.
  */
 @BusinessType("ping-community")
 @PageType("index")
 @POST("/api/ping-community.topic.hot.list?df=adat&ver=1.0.0")
 Call<ListResponse> list(@Body ListRequest body);
}
