/*
 * Declares the one call that posts a GetVersionRequest to the server's agreement service and is
 * answered by a GetVersionResponse through a Call the caller runs.
 */
package hq;

import com.zalbemex.ping.startup.api.model.ping_server.agreement.base.GetVersionRequest;
import com.zalbemex.ping.startup.api.model.ping_server.agreement.base.GetVersionResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The privacy policy version of the server (agreement BaseServiceImpl).
 */
public interface BaseApi {

    /**
     * The business type and the path name the gateway method; the format and version go as query
     * parameters of the path.
     */
    @POST("/api/ping-server.agreement.base.getVersion?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<GetVersionResponse> getVersion(@Body GetVersionRequest request);
}
