/*
 * Declares one POST endpoint for the circle miniProgram control get path on ping-imserver, sending
 * a GetRequest body and returning the GetResponse through a Call. The query string is fixed, so
 * every call sends the same df and ver values.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.miniProgram;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.miniProgram.control.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.miniProgram.control.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ControlService {

    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.miniProgram.control.get?df=adat&ver=1.0.1")
    Call<GetResponse> get(@Body GetRequest body);
}
