/*
 * Declares the expose call as a POST of an ExposeRequest body to the ping-server expose path,
 * answered with an ExposeResponse. Video BaseServiceImpl obtains the implementation through
 * DiablobaseData.
 */
package com.zalbemex.ping.video.model.api.service.ping_server.video;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.video.model.api.model.ping_server.video.base.ExposeRequest;
import com.zalbemex.ping.video.model.api.model.ping_server.video.base.ExposeResponse;

public interface BaseService {
    @BusinessType("ping-server")
    @POST("/api/ping-server.video.base.expose?df=adat&ver=1.0.0")
    Call<ExposeResponse> expose(@Body ExposeRequest body);
}
