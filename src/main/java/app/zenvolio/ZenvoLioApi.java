/*
 * Declares the follow call for community moments: a POST with a FollowRequest body, returning a
 * Call that yields a FollowResponse.
 */
package app.zenvolio;

import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.FollowRequest;
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.FollowResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 关注接口
 *
 */
public interface ZenvoLioApi {

    /**
     * Tagged with the ping-community business type; the query string fixes the df and ver
     * parameters sent with every call.
     */
    @POST("/api/ping-community.moment.follow?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<FollowResponse> follow(@Body FollowRequest request);

}
