/*
 * Declares one POST call to the ping-community moment unlike endpoint, tagged with its business
 * type; the request goes as the body, and an UnlikeResponse comes back through a Call.
 */
package api.moment;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.UnlikeRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.UnlikeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface MomentUnlikeService {
    @POST("/api/ping-community.moment.unlike?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<UnlikeResponse> unlike(@Body UnlikeRequest request);
}
