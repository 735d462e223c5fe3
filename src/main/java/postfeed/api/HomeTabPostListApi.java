/*
 * Declares the POST endpoint for the home-tab post list: a home-tab PostListRequest is sent as the
 * body and the returned Call is typed to PostListResponse, the same response type the topic-tab
 * endpoint uses.
 */
package postfeed.api;

import com.zalbemex.ping.post.api.model.pojo.PostListResponse;
import com.zalbemex.ping.post.base.model.pojo.ping_feed.recommend.homeTab.PostListRequest;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 首页tab的数据接口
 */
public interface HomeTabPostListApi {

    /**
     * The df and ver query parameters are part of the fixed path, so every caller sends version
     * 1.0.2 and changing it here changes every request.
     */
    @POST("/api/ping-feed.recommend.homeTab.postList?df=adat&ver=1.0.2")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<PostListResponse> postList(@Body PostListRequest request);
}
