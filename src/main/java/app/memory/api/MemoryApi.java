/*
 * Declares one community endpoint that posts a memory list request and returns a Call for the list
 * response.
 */
package app.memory.api;

import com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory.ListRequest;
import com.zalbemex.ping.community.moments.history.model.pojo.ping_community.moment.memory.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface MemoryApi {

    /**
     * It is tagged ping-community rather than ping-server, and its query asks for version 1.0.0.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.memory.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest req);
}
