/*
 * Declares the V2 user update endpoint on ping-server. updateV2 posts an UpdateV2Request body to a
 * fixed path and returns a Call for UpdateV2Response.
 */
package com.zalbemex.ping.mine.user.data.api.service.ping_server.user;

import com.zalbemex.ping.mine.user.data.api.model.ping_server.user.base.UpdateV2Request;
import com.zalbemex.ping.mine.user.data.api.model.ping_server.user.base.UpdateV2Response;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    /**
     * Same business type as the other update endpoint, but with a different method name and
     * version parameter in the path.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.user.base.updateV2?df=adat&ver=1.0.0")
    Call<UpdateV2Response> updateV2(@Body UpdateV2Request request);

}
