package gamedetail;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.game.detail.api.model.ping_server.game.base.GoodsListRequest;
import com.zalbemex.ping.game.detail.api.model.ping_server.game.base.GoodsListResponse;

/**
 * Game detail calls to ping-server.
 */
public interface GameDetailService {

    /**
     * The goods of one game.
     */
    @POST("/api/ping-server.game.base.goodsList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<GoodsListResponse> goodsList(@Body GoodsListRequest request);
}
