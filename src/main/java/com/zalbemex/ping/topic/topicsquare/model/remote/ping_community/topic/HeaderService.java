/*
 * Declares the POST endpoint for the topic header list, taking the header package's ListRequest as
 * the body and returning a Call typed to its ListResponse.
 */
package com.zalbemex.ping.topic.topicsquare.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListRequest;
import com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.header.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface HeaderService {
 /**
  * Unlike the follow and hot services, this request sets no PageType annotation; only the business
  * type is attached.
  */
 @BusinessType("ping-community")
 @POST("/api/ping-community.topic.header.list?df=adat&ver=1.0.0")
 Call<ListResponse> list(@Body ListRequest body);
}
