/*
 * Declares one POST endpoint on the ping-imserver business for the circle base info get path. The
 * GetRequest is sent as the body, and the GetResponse is delivered through the returned Call.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.base;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface InfoService {

    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.base.info.get?df=adat&ver=1.0.1")
    Call<GetResponse> get(@Body GetRequest body);
}
