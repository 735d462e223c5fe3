/*
 * Declares the one call that posts a ChangeRequest to the community service to follow or unfollow
 * a user, answered by a ChangeResponse through a Call.
 */
package followapi;

import com.zalbemex.ping.mine.user.data.api.model.pojo.ping_community.user.follow.ChangeRequest;
import com.zalbemex.ping.mine.user.data.api.model.pojo.ping_community.user.follow.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Follows or unfollows a user.
 */
public interface FollowApi {

    /**
     * The business type annotation and the path name the gateway method; the request body carries
     * who is followed and which way.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.user.follow.change?df=adat&ver=1.0.0")
    Call<ChangeResponse> change(@Body ChangeRequest request);
}
