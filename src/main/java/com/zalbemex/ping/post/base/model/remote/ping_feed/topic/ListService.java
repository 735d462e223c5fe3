/*
 * Declares one POST endpoint on the topic list post path, sending a PostRequest as the body and
 * returning a PostResponse in a Call.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.topic;

import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list.PostRequest;
import com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list.PostResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ListService {
    /**
     * Pinned to version 1.0.1 and tagged with the ping-feed business type and the index page type,
     * the same tags the recommend endpoints use.
     */
    @POST("/api/ping-feed.topic.list.post?df=adat&ver=1.0.1")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<PostResponse> post(
            @Body PostRequest request
    );
}
