/*
 * Declares the home tab recommend post list endpoint. It is a POST that sends the homeTab
 * PostListRequest as the body and returns the shared PostListResponse from the api pojo package.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend;

import com.zalbemex.ping.post.api.model.pojo.PostListResponse;
import com.zalbemex.ping.post.base.model.pojo.ping_feed.recommend.homeTab.PostListRequest;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface HomeTabService {
    /**
     * Asks for version 1.0.2. TopicTabService returns the same response type but takes its own
     * topicTab PostListRequest, so the two request classes cannot be swapped.
     */
    @POST("/api/ping-feed.recommend.homeTab.postList?df=adat&ver=1.0.2")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<PostListResponse> postList(
            @Body PostListRequest request
    );
}
