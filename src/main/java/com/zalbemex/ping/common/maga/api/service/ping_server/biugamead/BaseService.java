/*
 * Retrofit-style declaration of the recommend endpoint: a RecommendRequest is posted as the body
 * under the ping-server business, and the answer is read as a RecommendResponse. The sibling
 * BaseServiceImpl fills bizType and page.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.biugamead;

import com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base.RecommendRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Recommended games for a place in the app.
 */
public interface BaseService {

    @BusinessType("ping-server")
    @POST("/api/ping-server.biugamead.base.recommend?df=adat&ver=1.0.0")
    Call<RecommendResponse> recommend(@Body RecommendRequest request);
}
