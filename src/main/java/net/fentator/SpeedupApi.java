/*
 * Retrofit-style service interface: base posts a request body to a fixed API path that carries its
 * query parameters, and returns a call yielding the response; the annotation tags the business
 * backend that handles it.
 */
package net.fentator;

import com.zalbemex.ping.common.maga.api.model.ping_server.biuvpn.speedupPage.BaseRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biuvpn.speedupPage.BaseResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface SpeedupApi {

    /**
     * ping-server.biuvpn.speedupPage.base
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.biuvpn.speedupPage.base?df=adat&ver=1.0.0")
    Call<BaseResponse> base(@Body BaseRequest request);
}
