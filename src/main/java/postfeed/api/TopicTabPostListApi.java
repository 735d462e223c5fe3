/*
 * Declares the POST endpoint for the topic-tab post list. It takes the topic-tab PostListRequest
 * from the remote package, which is a different class from the home-tab request of the same name,
 * and returns a Call typed to PostListResponse.
 */
package postfeed.api;

import com.zalbemex.ping.post.api.model.pojo.PostListResponse;
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.topicTab.PostListRequest;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 话题tab的数据接口
 */
public interface TopicTabPostListApi {

    /**
     * Annotation order differs from the home-tab endpoint, but the business type, page type and
     * 1.0.2 version are the same.
     */
    @BusinessType("ping-feed")
    @PageType("index")
    @POST("/api/ping-feed.recommend.topicTab.postList?df=adat&ver=1.0.2")
    Call<PostListResponse> postList(@Body PostListRequest request);
}
