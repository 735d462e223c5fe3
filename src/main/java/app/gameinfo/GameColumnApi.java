package app.gameinfo;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.ListRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 游戏资讯栏目相关接口
 */
public interface GameColumnApi {
    /**
     * 获取栏目列表
     *
     * @param body ListRequest
     * @return Call
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.column.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);

    /**
     * 获取栏目详情
     *
     * @param body DetailRequest
     * @return Call
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.column.detail?df=adat&ver=1.0.0")
    Call<DetailResponse> detail(@Body DetailRequest body);
}
