/*
 * Declares the ping-user information-flow endpoint, a POST that takes a FlowRequest body and
 * returns a FlowResponse, tagged with page type index.
 */
package com.zalbemex.ping.im.post.api.service.ping_user.post;

import com.zalbemex.ping.im.post.api.model.ping_user.post.info.FlowRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.info.FlowResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Shares its simple name with the ping-server InfoService, so imports must name the package; this
 * one posts to version 1.0.1.
 */
public interface InfoService {

    /**
     * 查询信息流
     */
    @BusinessType("ping-user")
    @PageType("index")
    @POST("/api/ping-user.post.info.flow?df=adat&ver=1.0.1")
    Call<FlowResponse> flow(@Body FlowRequest request);

}
