/*
 * Declares one POST endpoint on the "ping-server" business backend that takes a beta download
 * request and returns a Call for its response.
 */
package serverapi;

import com.zalbemex.ping.common.maga.api.model.ping_server.app.beta.DownloadRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.beta.DownloadResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AppBetaApi {
    /**
     * The request is sent as the body, with df and ver fixed in the path.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.app.beta.download?df=adat&ver=1.0.0")
    Call<DownloadResponse> download(@Body DownloadRequest downloadRequest);
}
