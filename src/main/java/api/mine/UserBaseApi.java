/*
 * Declares two POST endpoints for a Retrofit-style client; each sends its request object as the
 * body and returns a Call for the typed response, with the business-type annotation naming the
 * backend service the request belongs to.
 */
package api.mine;

import com.zalbemex.ping.mine.model.ping_server.user.base.SpeedupGameListRequest;
import com.zalbemex.ping.mine.model.ping_server.user.base.SpeedupGameListResponse;
import com.zalbemex.ping.mine.model.ping_server.user.base.UpdateRequest;
import com.zalbemex.ping.mine.model.ping_server.user.base.UpdateResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface UserBaseApi {
    @POST("/api/ping-user.user.base.speedupGameList?df=adat&ver=1.0.0")
    @BusinessType(value = "ping-user")
    Call<SpeedupGameListResponse> speedupGameList(@Body SpeedupGameListRequest request);

    /**
     * Unlike speedupGameList, this call goes to the ping-server service, at interface version
     * 1.0.4.
     */
    @POST("/api/ping-server.user.base.update?df=adat&ver=1.0.4")
    @BusinessType(value = "ping-server")
    Call<UpdateResponse> update(@Body UpdateRequest request);
}
