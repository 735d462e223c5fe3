/*
 * Declares one POST endpoint on the search topic recommend path, sending a RecommendRequest as the
 * body and returning a RecommendResponse in a Call.
 */
package com.zalbemex.ping.post.publish.model.remote.ping_feed.search;

import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendRequest;
import com.zalbemex.ping.post.publish.model.ping_feed.search.topic.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface TopicService {
    /**
     * Tagged ping-feed with no page type, and pinned to version 1.0.0 in the query string.
     */
    @POST("/api/ping-feed.search.topic.recommend?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    Call<RecommendResponse> recommend(
            @Body RecommendRequest request
    );
}
