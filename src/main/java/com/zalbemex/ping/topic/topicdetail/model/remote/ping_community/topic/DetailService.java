/*
 * Declares info, which posts an InfoRequest body to the topic.detail.info path with df and ver
 * fixed in the query string, and returns a Call typed to InfoResponse.
 */
package com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.detail.InfoResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface DetailService {
    @BusinessType("ping-community")
    @POST("/api/ping-community.topic.detail.info?df=adat&ver=1.0.0")
    Call<InfoResponse> info(@Body InfoRequest request);

}
