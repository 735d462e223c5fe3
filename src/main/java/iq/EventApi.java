package iq;

import com.zalbemex.ping.startup.api.model.ping_server.app.event.ActivateRequest;
import com.zalbemex.ping.startup.api.model.ping_server.app.event.ActivateResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The app event API of the server: the activation event with the security datagram
 * (EventServiceImpl).
 */
public interface EventApi {

    @POST("/api/ping-server.app.event.activate?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<ActivateResponse> activate(@Body ActivateRequest request);
}
