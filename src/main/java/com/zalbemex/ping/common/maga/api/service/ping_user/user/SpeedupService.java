/*
 * Declares one HTTP POST endpoint that sends an EntranceRequest as the request body and returns a
 * Call typed to EntranceResponse.
 */
package com.zalbemex.ping.common.maga.api.service.ping_user.user;

import com.zalbemex.ping.common.maga.api.model.ping_user.user.speedup.EntranceRequest;
import com.zalbemex.ping.common.maga.api.model.ping_user.user.speedup.EntranceResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface SpeedupService {
    /**
     * The df and ver query parameters are fixed in the path, so every call sends the same values
     * and changing them means editing this annotation.
     */
    @POST("/api/ping-user.user.speedup.entrance?df=adat&ver=1.0.0")
    @BusinessType(value = "ping-user")
    Call<EntranceResponse> entrance(@Body EntranceRequest request);
}
