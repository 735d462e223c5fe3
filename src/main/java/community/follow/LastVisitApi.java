/*
 * Declares one POST endpoint under the ping-community business type that sends a lastVisit
 * ListRequest body and returns a Call typed to the matching ListResponse.
 */
package community.follow;

import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListRequest;
import com.zalbemex.ping.community.index.model.pojo.ping_community.user.follow.lastVisit.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface LastVisitApi {

    /**
     * Besides the business type, this method carries a PageType of index, and its path fixes
     * ver=1.0.0.
     */
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.user.follow.lastVisit.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
