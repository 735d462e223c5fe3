/*
 * Declares one POST endpoint on the "ping-server" business backend that sends an upgrade request
 * and returns a Call for its response.
 */
package serverapi;

import com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade.UpgradeRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade.UpgradeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface UpgradeApi {
    /**
     * The request goes in the body, and the df and ver query values are fixed in the path.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.app.upgrade.upgrade?df=adat&ver=1.0.0")
    Call<UpgradeResponse> upgrade(@Body UpgradeRequest request);
}
