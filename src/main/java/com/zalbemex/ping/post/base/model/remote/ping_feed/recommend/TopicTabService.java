/*
 * Declares the topic tab recommend post list endpoint, a POST whose body is the topicTab
 * PostListRequest and whose result is the shared PostListResponse.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend;

import com.zalbemex.ping.post.api.model.pojo.PostListResponse;
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.topicTab.PostListRequest;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface TopicTabService {
    /**
     * The response type matches HomeTabService.postList, so both tabs can be parsed by the same
     * code, but the request classes differ even though they share a simple name.
     */
    @POST("/api/ping-feed.recommend.topicTab.postList?df=adat&ver=1.0.2")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<PostListResponse> postList(
            @Body PostListRequest request
    );
}
