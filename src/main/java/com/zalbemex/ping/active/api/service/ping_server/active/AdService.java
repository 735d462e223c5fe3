/*
 * Declares the ad info POST call on the ping-server business type: the request body is an
 * InfoRequest and the reply is parsed as an InfoResponse.
 */
package com.zalbemex.ping.active.api.service.ping_server.active;

import com.zalbemex.ping.active.api.model.ping_server.active.ad.InfoRequest;
import com.zalbemex.ping.active.api.model.ping_server.active.ad.InfoResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 获取广告信息接口
 */
public interface AdService {

    /**
     * The df and ver query parameters are fixed in the path, so every call sends ver=1.0.0.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.active.ad.info?df=adat&ver=1.0.0")
    Call<InfoResponse> info(@Body InfoRequest request);

}
