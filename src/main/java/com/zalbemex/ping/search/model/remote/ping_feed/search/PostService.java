/*
 * Declares the post recommendation endpoint under the search path.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendRequest;
import com.zalbemex.ping.search.model.ping_feed.search.post.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PostService {
    /**
     * Posts the RecommendRequest as the body and returns a Call for the RecommendResponse. Only
     * the ping-feed business type tag is set, with no page type annotation.
     */
    @POST("/api/ping-feed.search.post.recommend?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    Call<RecommendResponse> recommend(@Body RecommendRequest request);

}
