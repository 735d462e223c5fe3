/*
 * Declares one POST endpoint for the circle not game list path on ping-imserver. The ListRequest
 * is the body, and the ListResponse arrives through the returned Call, using the not.game model
 * types.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.not;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.not.game.ListRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.not.game.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GameService {

    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.not.game.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
