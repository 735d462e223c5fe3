/*
 * Declares the points-center endpoints as annotated interface methods: each sends its request
 * model as the POST body and returns a Call typed to the matching response model. All three share
 * the ping-server business type and the df query parameter; reportAction asks for version 1.0.1,
 * while listAllMsg and listSpecialTask ask for 1.0.0.
 */
package app.bonuspoints.api;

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
 * The methods have no bodies, so the annotations alone define each request, and the path, query
 * and business type have to match the server-side method names.
 */
public interface BonusPointsApi {

    /**
     * 积分中心-列出所有的消息
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.bonuspoints.user.listAllMsg?df=adat&ver=1.0.0")
    Call<ListAllMsgResponse> listAllMsg(@Body ListAllMsgRequest request);

    /**
     * 获取特殊任务
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.bonuspoints.user.listSpecialTask?df=adat&ver=1.0.0")
    Call<ListSpecialTaskResponse> listSpecialTask(@Body ListSpecialTaskRequest request);

    /**
     * 上报行为
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.bonuspoints.user.reportAction?df=adat&ver=1.0.1")
    Call<ReportActionResponse> reportAction(@Body ReportActionRequest request);
}
