/*
 * Declares the ping-account recommend endpoint, a POST that carries a RecommendRequest body and
 * returns a Call for RecommendResponse, with format and version fixed as query parameters.
 */
package com.zalbemex.ping.mine.model.remote.ping_account.user.community;

import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendRequest;
import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface InfoService {

    /**
     * 推荐。
     */
    @POST("/api/ping-account.user.info.recommend?df=adat&ver=1.0.0")
    @BusinessType(value = "ping-account")
    Call<RecommendResponse> recommend(@Body RecommendRequest body);
}
