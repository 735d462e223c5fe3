/*
 * Declares one POST call to the ping-server identifyPkg endpoint, tagged with its business type;
 * the request object is sent as the body, and the reply comes back through a Call of
 * IdentifyPkgResponse.
 */
package api.identify;

import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface IdentifyPkgService {
    @POST("/api/ping-server.biupackages.base.identifyPkg?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<IdentifyPkgResponse> identifyPkg(@Body IdentifyPkgRequest request);
}
