/*
 * Declares one POST endpoint for the post base detail path, sending a DetailRequest as the body
 * and returning a DetailResponse in a Call.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.post;

import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailRequest;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {
    /**
     * Carries only a business tag and no page type, unlike the list endpoints.
     */
    @POST("/api/ping-community.post.base.detail?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<DetailResponse> detail(
            @Body DetailRequest request);
}
