/*
 * Declares change, which posts a ChangeRequest body to the topic.follow.change path and returns a
 * Call typed to ChangeResponse; only the ping-community business type is set, with no page type.
 */
package com.zalbemex.ping.topic.topicdetail.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow.ChangeRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FollowService {
    @BusinessType("ping-community")
    @POST("/api/ping-community.topic.follow.change?df=adat&ver=1.0.0")
    Call<ChangeResponse> change(@Body ChangeRequest request);

}
