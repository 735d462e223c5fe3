package com.zalbemex.ping.reservation.api.service.ping_server.biureservation;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base.GetMyListRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base.GetMyListResponse;

/**
 * The user's reserved games, from ping-server.
 */
public interface BaseService {

    /**
     * One page of the games this user reserved.
     */
    @POST("/api/ping-server.biureservation.base.getMyList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<GetMyListResponse> getMyList(@Body GetMyListRequest request);
}
