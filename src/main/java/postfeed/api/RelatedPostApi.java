/*
 * Declares the POST endpoint for related-post recommendations: a RelatedRequest is sent as the
 * request body and the returned Call is typed to RelatedResponse.
 */
package postfeed.api;

import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedRequest;
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 相关推荐的api的接口
 */
public interface RelatedPostApi {

    /**
     * The query string is fixed at version 1.0.1, which differs from the 1.0.2 used by both tab
     * list endpoints. Editing it here changes every request on this path.
     */
    @POST("/api/ping-feed.recommend.post.related?df=adat&ver=1.0.1")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<RelatedResponse> related(@Body RelatedRequest request);
}
