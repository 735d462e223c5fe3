/*
 * Declares a Retrofit-style service for the ping-server user update. update posts an UpdateRequest
 * as the request body to a fixed path and returns a Call for UpdateResponse.
 */
package com.zalbemex.ping.mine.profile.service.ping_server.user;

import com.zalbemex.ping.mine.profile.model.ping_server.user.base.UpdateRequest;
import com.zalbemex.ping.mine.profile.model.ping_server.user.base.UpdateResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    /**
     * The query string is part of the fixed path, so callers supply only the request body.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.user.base.update?df=adat&ver=1.0.3")
    Call<UpdateResponse> update(@Body UpdateRequest request);
}
