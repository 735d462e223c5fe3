/*
 * Declares two user POST endpoints, each taking a request body and returning a Call for the
 * matching response type. One loads a user's info by id and the other wears a certification badge.
 * The interface only describes the requests, and MedalModel reaches wearCertification through
 * BaseServiceImpl.
 */
package com.zalbemex.ping.mine.api.service.ping_server.user;

import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdRequest;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.WearCertificationRequest;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.WearCertificationResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    /**
     * This endpoint is tagged ping-account and uses the ping-account path, unlike
     * wearCertification, which is tagged ping-server.
     */
    @POST("/api/ping-account.user.base.getUserInfoById?df=adat&ver=1.0.4")
    @BusinessType(value = "ping-account")
    Call<GetUserInfoByIdResponse> getUserInfoById(@Body GetUserInfoByIdRequest body);

    /**
     * 戴徽章接口
     */
    @POST("/api/ping-server.user.base.wearCertification?df=adat&ver=1.0.0")
    @BusinessType(value = "ping-server")
    Call<WearCertificationResponse> wearCertification(
            @Body WearCertificationRequest body);
}
