/*
 * Declares one POST endpoint for the notice base get path on a different business, ping-server
 * rather than ping-imserver. A GetRequest body yields a GetResponse through the returned Call.
 */
package com.zalbemex.ping.im.circle.api.service.ping_server.notice;

import com.zalbemex.ping.im.circle.api.model.ping_server.notice.base.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_server.notice.base.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    @BusinessType("ping-server")
    @POST("/api/ping-server.notice.base.get?df=adat&ver=1.0.0")
    Call<GetResponse> get(@Body GetRequest body);
}
