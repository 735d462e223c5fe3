/*
 * Declares one POST endpoint on the recommend post related path, sending a RelatedRequest as the
 * body and returning a RelatedResponse in a Call.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend;

import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedRequest;
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PostService {
    /**
     * Uses version 1.0.1, not the 1.0.2 of the tab list endpoints in this package, and carries the
     * ping-feed business tag and the index page type.
     */
    @POST("/api/ping-feed.recommend.post.related?df=adat&ver=1.0.1")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<RelatedResponse> related(
            @Body RelatedRequest request
    );
}
