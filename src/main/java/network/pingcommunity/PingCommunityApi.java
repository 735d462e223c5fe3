/*
 * Declares one POST call to the ping-community info endpoint. The GetRequest is sent as the body
 * under the ping-community business type, and the returned Call yields a GetResponse.
 */
package network.pingcommunity;

import com.zalbemex.boom.location.api.model.pojo.ping_community.common.info.GetRequest;
import com.zalbemex.boom.location.api.model.pojo.ping_community.common.info.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PingCommunityApi {

    @POST("/api/ping-community.common.info.get?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<GetResponse> get(@Body GetRequest req);

}
