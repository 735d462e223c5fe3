/*
 * Declares one remote call to the speedup page base endpoint. It posts a BaseRequest body under
 * the ping-server business type and returns the typed response wrapped in a Call.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.biuvpn;

import com.zalbemex.ping.common.maga.api.model.ping_server.biuvpn.speedupPage.BaseRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biuvpn.speedupPage.BaseResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface SpeedupPageService {

    /**
     * The query values are part of the fixed path; no page type is set.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.biuvpn.speedupPage.base?df=adat&ver=1.0.0")
    Call<BaseResponse> base(@Body BaseRequest body);
}
