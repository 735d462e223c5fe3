/*
 * Declares three POST endpoints of the ping-server bonus-points API as an annotated HTTP service
 * interface: reportAction reports a user action, listSpecialTask fetches special tasks and
 * listAllMsg fetches claimable messages. Each method takes one request model, sent as the body via
 * @Body, and returns a Call typed to its matching response model. Every path carries df=adat and
 * its own ver query parameter.
 */
package com.zalbemex.ping.bonuspoints.api.service.ping_server.bonuspoints;

import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListAllMsgRequest;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListAllMsgResponse;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListSpecialTaskRequest;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ListSpecialTaskResponse;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ReportActionRequest;
import com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user.ReportActionResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Each path pins its own API version in the query string, so reportAction is on 1.0.1 while the
 * two list calls stay on 1.0.0; bumping one does not move the others.
 */
public interface UserService {

    /**
     * 即刻赚元 -> 触发奖励
     * 用户奖励触发，对外提供接口，游戏及ping内默认奖励处理场景，可接入相关游戏的sdk和ipc机制，触发奖励
     */
    @POST("/api/ping-server.bonuspoints.user.reportAction?df=adat&ver=1.0.1")
    @BusinessType("ping-server")
    Call<ReportActionResponse> reportAction(@Body ReportActionRequest request);

    /**
     * 即刻赚元 -> 获得任务列表
     * 返回特殊任务列表，如闪屏签到，二楼签到等
     */
    @POST("/api/ping-server.bonuspoints.user.listSpecialTask?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<ListSpecialTaskResponse> listSpecialTask(@Body ListSpecialTaskRequest request);

    /**
     * 即刻赚元 -> 查询可领取信息列表
     */
    @POST("/api/ping-server.bonuspoints.user.listAllMsg?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<ListAllMsgResponse> listAllMsg(@Body ListAllMsgRequest request);
}
