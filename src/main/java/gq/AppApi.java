/*
 * Declares two calls to the community service, activate and register, each posting its request and
 * answered by its own response type through a Call the caller runs.
 */
package gq;

import com.zalbemex.ping.startup.api.model.ping_community.common.app.ActivateRequest;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.ActivateResponse;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.RegisterRequest;
import com.zalbemex.ping.startup.api.model.ping_community.common.app.RegisterResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The device activation and registration reports of the community service (AppServiceImpl).
 */
public interface AppApi {

    /**
     * Both calls share the business type; only the path differs, and both carry the same format
     * and version query parameters.
     */
    @POST("/api/ping-community.common.app.activate?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<ActivateResponse> activate(@Body ActivateRequest request);

    @POST("/api/ping-community.common.app.registry?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<RegisterResponse> register(@Body RegisterRequest request);
}
