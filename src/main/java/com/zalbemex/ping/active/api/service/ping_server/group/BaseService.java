/*
 * Declares the group myApply POST call on the ping-server business type, which takes a
 * MyApplyRequest body and returns a MyApplyResponse.
 */
package com.zalbemex.ping.active.api.service.ping_server.group;

import com.zalbemex.ping.active.api.model.ping_server.group.base.MyApplyRequest;
import com.zalbemex.ping.active.api.model.ping_server.group.base.MyApplyResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    /**
     * The df and ver query parameters are fixed in the path rather than passed per call.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.group.base.myApply?df=adat&ver=1.0.0")
    Call<MyApplyResponse> myApply(@Body MyApplyRequest request);

}
