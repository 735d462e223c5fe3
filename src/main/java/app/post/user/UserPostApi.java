/*
 * Declares the user post list call: a UserPostListRequest is sent as the POST body to the
 * ping-community endpoint, with df and ver fixed in the query, and a Call for a
 * UserPostListResponse is returned.
 */
package app.post.user;

import com.zalbemex.ping.post.api.model.pojo.UserPostListResponse;
import com.zalbemex.ping.post.user.model.UserPostListRequest;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface UserPostApi {

    /**
     * 用户帖子列表
     */
    @POST("/api/ping-community.post.base.userPostList?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    @PageType("index")
    Call<UserPostListResponse> userPostList(@Body UserPostListRequest req);


}
