/*
 * Retrofit-style service interface with one POST call that fetches the game category tab list. The
 * request object is sent as the body, the query parameters are fixed in the path, and the returned
 * Call yields the typed response.
 */
package gamecategory;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GameCategoryApi {

    /**
     * 游戏分类列表
     */
    @POST("/api/ping-server.app.menu.biuGameCategoryTab?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<BiuGameCategoryTabResponse> biuGameCategoryTab(@Body BiuGameCategoryTabRequest ping_server_game_menu_biuGameCategoryTabRequest);
}
