package com.zalbemex.ping.gameinfo.api.service.ping_server.activeInformation;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse;

/**
 * Activity news items, from ping-server.
 */
public interface BaseService {

    /**
     * One activity news item.
     */
    @POST("/api/ping-server.activeInformation.base.detail?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<DetailResponse> detail(@Body DetailRequest request);
}
