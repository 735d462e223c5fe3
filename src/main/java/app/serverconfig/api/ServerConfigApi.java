/*
 * Declares one remote POST call to the ping-server base config list endpoint; list sends the
 * ListRequest as the body and returns a Call that, once executed, yields a ListResponse.
 */
package app.serverconfig.api;

import com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base.ListRequest;
import com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ServerConfigApi {

    @BusinessType("ping-server")
    @POST("/api/ping-server.config.base.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);
}
