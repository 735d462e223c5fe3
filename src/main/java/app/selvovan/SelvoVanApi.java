package app.selvovan;

import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyRequest;
import com.zalbemex.ping.game.applyping.api.model.ping_server.game.base.ApplyResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 游戏申请相关接口
 */
public interface SelvoVanApi {

    /**
     * 申请游戏
     *
     * @param body ApplyRequest
     * @return Call
     */

    @BusinessType("ping-server")
    @POST("/api/ping-server.game.base.apply?df=adat&ver=1.0.0")
    Call<ApplyResponse> apply(@Body ApplyRequest body);
}
