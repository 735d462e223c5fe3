/*
 * Declares the ping-server information-flow endpoint: one POST call that sends a FlowRequest as
 * the body and yields a FlowResponse, tagged with business type ping-server and page type index.
 */
package com.zalbemex.ping.im.post.api.service.ping_server.post;

import com.zalbemex.ping.im.post.api.model.ping_server.post.info.FlowRequest;
import com.zalbemex.ping.im.post.api.model.ping_server.post.info.FlowResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Each method maps one annotated endpoint path to a typed Call.
 */
public interface InfoService {

    /**
     * 查询信息流
     */
    @BusinessType("ping-server")
    @PageType("index")
    @POST("/api/ping-server.post.info.flow?df=adat&ver=1.0.0")
    Call<FlowResponse> flow(@Body FlowRequest request);

}
