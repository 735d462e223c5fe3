/*
 * Declares three POST calls to the ping-community follow guidance API: status, topic list and
 * choose. Each method sends its request object as the JSON body and returns a Call that the caller
 * must execute or enqueue to get the response. All three share the same business type tag and
 * fixed query parameters in the path, so only the body varies per call.
 */
package com.zalbemex.ping.guide.model.remote.ping_community.follow;

import com.zalbemex.ping.guide.api.model.pojo.StatusResponse;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.ChooseRequest;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.ChooseResponse;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.StatusRequest;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.TopicListRequest;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.TopicListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GuidanceService {

    @BusinessType("ping-community")
    @POST("/api/ping-community.follow.guidance.status?df=adat&ver=1.0.0")
    Call<StatusResponse> status(@Body StatusRequest request);

    @BusinessType("ping-community")
    @POST("/api/ping-community.follow.guidance.topicList?df=adat&ver=1.0.0")
    Call<TopicListResponse> topicList(@Body TopicListRequest request);

    @BusinessType("ping-community")
    @POST("/api/ping-community.follow.guidance.choose?df=adat&ver=1.0.0")
    Call<ChooseResponse> choose(@Body ChooseRequest request);
}
