/*
 * Declares one POST endpoint that publishes a like under the "ping-user" business type, returning
 * a Call the caller must execute.
 */
package postapi;

import com.zalbemex.ping.im.post.api.model.ping_user.user.like.PublishRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.user.like.PublishResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface LikeApi {

    /**
     * These request and response types come from the like model package, not the comment one, even
     * though both use the names PublishRequest and PublishResponse.
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.user.like.publish?df=adat&ver=1.1.0")
    Call<PublishResponse> publish(@Body PublishRequest publishRequest);
}
