/*
 * Declares one POST endpoint under the ping-server business type that sends an event ListRequest
 * body and returns a Call typed to the matching ListResponse.
 */
package gamelibrary.event;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GameEventApi {

    /**
     * The path string fixes ver=1.0.0 for every request.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.event.base.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);
}
