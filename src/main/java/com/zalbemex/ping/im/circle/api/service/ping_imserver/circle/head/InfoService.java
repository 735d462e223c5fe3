/*
 * Declares one POST endpoint for the circle head info get path on ping-imserver. Its GetRequest
 * and GetResponse are the head.info types, not the base.info types that share those names.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.head;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.head.info.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.head.info.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface InfoService {

    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.head.info.get?df=adat&ver=1.0.1")
    Call<GetResponse> get(@Body GetRequest body);
}
