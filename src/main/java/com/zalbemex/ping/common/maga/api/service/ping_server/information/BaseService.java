/*
 * Declares one remote call to the information expose endpoint. It posts an ExposeRequest body
 * under the ping-server business type and returns the typed response wrapped in a Call.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.information;

import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    /**
     * The path fixes the df and ver values, so every call sends the same query string.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.information.base.expose?df=adat&ver=1.0.0")
    Call<ExposeResponse> expose(@Body ExposeRequest body);
}
