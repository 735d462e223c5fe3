/*
 * Declares two POST endpoints for the model layer, each sending a request body and returning a
 * Call. One updates user base data on ping-server and the other lists speedup games.
 */
package com.zalbemex.ping.mine.model.remote.ping_server.user;

import com.zalbemex.ping.mine.model.ping_server.user.base.SpeedupGameListRequest;
import com.zalbemex.ping.mine.model.ping_server.user.base.SpeedupGameListResponse;
import com.zalbemex.ping.mine.model.ping_server.user.base.UpdateRequest;
import com.zalbemex.ping.mine.model.ping_server.user.base.UpdateResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    @POST("/api/ping-server.user.base.update?df=adat&ver=1.0.3")
    @BusinessType(value = "ping-server")
    Call<UpdateResponse> update(@Body UpdateRequest body);

    /**
     * This call is tagged ping-user and uses the ping-user path, not ping-server like update.
     */
    @POST("/api/ping-user.user.base.speedupGameList?df=adat&ver=1.0.0")
    @BusinessType(value = "ping-user")
    Call<SpeedupGameListResponse> speedupGameList(@Body SpeedupGameListRequest body);

}
