package app.gameinfo;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.FlowRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.FlowResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.GameTabRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.GameTabResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.ListByColumnIdRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.ListByColumnIdResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.RealtimeExposeRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.RealtimeExposeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 游戏资讯相关接口
 */
public interface GameInfoApi2 {
    /**
     * 获取资讯流
     *
     * @param body FlowRequest
     * @return Call
     */
    @PageType("index")
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.base.flow?df=adat&ver=1.0.1")
    Call<FlowResponse> flow(@Body FlowRequest body);

    /**
     * 资讯实时曝光
     *
     * @param body RealtimeExposeRequest
     * @return Call
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.base.realtimeExpose?df=adat&ver=1.0.0")
    Call<RealtimeExposeResponse> realtimeExpose(@Body RealtimeExposeRequest body);

    /**
     * 获取资讯详情
     *
     * @param body DetailRequest
     * @return Call
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.base.detail?df=adat&ver=1.0.0")
    Call<DetailResponse> detail(@Body DetailRequest body);

    /**
     * 根据栏目id列出资讯
     *
     * @param body ListByColumnIdRequest
     * @return Call
     */
    @PageType("index")
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.base.listByColumnId?df=adat&ver=1.0.1")
    Call<ListByColumnIdResponse> listByColumnId(@Body ListByColumnIdRequest body);

    /**
     * 获取 gameTab
     *
     * @param body GameTabRequest
     * @return Call
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.base.gameTab?df=adat&ver=1.0.0")
    Call<GameTabResponse> gameTab(@Body GameTabRequest body);

}
