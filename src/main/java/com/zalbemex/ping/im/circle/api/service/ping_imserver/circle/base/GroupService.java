/*
 * Declares one POST endpoint on the ping-imserver business for the circle base group list path. A
 * ListRequest is sent as the body, and a ListResponse comes back through the returned Call.
 */
package com.zalbemex.ping.im.circle.api.service.ping_imserver.circle.base;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GroupService {

    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.base.group.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
