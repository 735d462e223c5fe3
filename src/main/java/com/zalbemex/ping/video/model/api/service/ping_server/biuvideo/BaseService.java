/*
 * Declares the list call as a POST of a ListRequest body to the ping-server list path, returning a
 * Call of ListResponse. BaseServiceImpl gets its implementation from
 * DiablobaseData.createMasoXInterface.
 */
package com.zalbemex.ping.video.model.api.service.ping_server.biuvideo;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.video.model.api.model.ping_server.biuvideo.base.ListRequest;
import com.zalbemex.ping.video.model.api.model.ping_server.biuvideo.base.ListResponse;

public interface BaseService {
    @BusinessType("ping-server")
    @POST("/api/ping-server.biuvideo.base.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
