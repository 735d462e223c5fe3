/*
 * Declares one POST call that sends a PostListRequest body to the local-tab recommended post list
 * endpoint and returns a Call for the PostListResponse, tagged with the feed business type and the
 * index page type.
 */
package lorvabex;

import com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab.PostListRequest;
import com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab.PostListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PostListApi {
    /**
     *获取帖子列表数据
     */
    @POST("/api/ping-feed.recommend.localTab.postList?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<PostListResponse> postList(@Body PostListRequest request);
}
