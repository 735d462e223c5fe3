/*
 * Declares the POST endpoint for a game's paged extra-info feed, which takes its page and cursor
 * fields in a request body.
 */
package com.zalbemex.ping.gamedetail.model.remote.ping_server.biugame;

import com.zalbemex.ping.gamedetail.model.ping_server.biugame.base.GameExtraInfoRequest;
import com.zalbemex.ping.gamedetail.model.ping_server.biugame.base.GameExtraInfoResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Methods return an unexecuted Call; the BusinessType and PageType annotations attach business and
 * page type tags to the request.
 */
public interface GameExtraService {

    // 游戏详情流式信息，按页请求，页码从1开始
    // 记录上一次请求最后一条的流程标识和流程类型，用于滚动分页
    // 第一次请求时，lastFlowId为""，lastFlowType为0
    @POST("/api/ping-server.biugame.base.gameExtraInfo?df=adat&ver=1.0.1")
    @BusinessType("ping-server")
    @PageType("index")
    Call<GameExtraInfoResponse> gameExtraInfo(@Body GameExtraInfoRequest body);
}
