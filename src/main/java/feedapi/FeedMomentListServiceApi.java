/*
 * Declares the one call that posts a PostRequest to the feed service for a page of a moment's
 * posts, answered by a PostResponse through a Call the caller runs.
 */
package feedapi;

import com.zalbemex.ping.community.moments.model.pojo.ping_feed.moment.list.PostRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_feed.moment.list.PostResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * One page of the posts under a moment.
 */
public interface FeedMomentListServiceApi {
    /**
     * The business type and the path together pick the gateway method; the format and version
     * travel as query parameters of the path.
     */
    @BusinessType("ping-feed")
    @POST("/api/ping-feed.moment.list.post?df=adat&ver=1.0.0")
    Call<PostResponse> post(@Body PostRequest request);
}
