/*
 * Declares the single POST call for a post's video play addresses; VideoServiceImpl holds an
 * instance and wraps get.
 */
package com.zalbemex.ping.common.maga.api.service.ping_community.post;

import com.zalbemex.ping.common.maga.api.model.ping_community.post.video.GetRequest;
import com.zalbemex.ping.common.maga.api.model.ping_community.post.video.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The play addresses of a post's video.
 */
public interface VideoService {

    /**
     * Sends the whole GetRequest as the body under the ping-community business type, with the same
     * fixed query string on every call.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.post.video.get?df=adat&ver=1.0.0")
    Call<GetResponse> get(@Body GetRequest request);
}
