package mj;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 游戏商店相关Api
 */
public interface GameStoreApi {

    /**
     * 游戏商店列表
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-server")
    @PageType(value = "index")
    @POST("/api/ping-server.game.store.gameList?df=adat&ver=1.0.0")
    Call<GameListResponse> gameList(@Body GameListRequest request);

    /**
     * 游戏商店的推荐列表
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-server")
    @PageType(value = "index")
    @POST("/api/ping-server.game.store.recommend?df=adat&ver=1.0.0")
    Call<RecommendResponse> recommend(@Body RecommendRequest request);

    /**
     * 游戏商店的推荐游戏列表
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-server")
    @PageType(value = "index")
    @POST("/api/ping-server.game.store.recommendPreview?df=adat&ver=1.0.0")
    Call<RecommendPreviewResponse> recommendPreview(@Body RecommendPreviewRequest request);

    /**
     * 游戏专区游戏列表
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-server")
    @POST("/api/ping-server.game.store.menuTab?df=adat&ver=1.0.0")
    Call<MenuTabResponse> menuTab(@Body MenuTabRequest request);
}
