/*
 * Declares the POST endpoint on the ping-community business that lists the users a user follows.
 * It mirrors the fans endpoint but uses the follow package's own ListRequest and ListResponse
 * types.
 */
package app.relation.api;

import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListRequest;
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FollowListApi {
    @POST("/api/ping-community.user.follow.list?df=adat&ver=1.0.0")
    @PageType("index")
    @BusinessType("ping-community")
    Call<ListResponse> list(@Body ListRequest request);
}
