/*
 * Declares the single POST endpoint for publishing a post, sending a PublishRequest as the body
 * and returning a PublishResponse in a Call.
 */
package com.zalbemex.ping.post.publish.model.remote.ping_community.post;

import com.zalbemex.ping.post.publish.model.ping_community.post.base.PublishRequest;
import com.zalbemex.ping.post.publish.model.ping_community.post.base.PublishResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {
    /**
     * Carries the ping-community business tag but no page type, and is pinned to version 1.0.0.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.post.base.publish?df=adat&ver=1.0.0")
    Call<PublishResponse> publish(
            @Body PublishRequest request
    );
}
