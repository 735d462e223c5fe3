package mj;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 游戏标签相关
 */
public interface GameTagApi {

    /**
     * 按标签获取游戏列表
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-server")
    @POST("/api/ping-server.game.base.listByTag?df=adat&ver=1.0.0")
    Call<ListByTagResponse> listByTag(@Body ListByTagRequest request);

}
