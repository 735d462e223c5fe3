package app.post.api2;

import com.zalbemex.ping.im.post.api.model.ping_user.post.info.FlowRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.info.FlowResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 帖子信息能力
 */
public interface PostInfoApi {

    /**
     * 帖子流
     *
     * @param request 请求参数
     * @return 返回结果
     */
    @BusinessType("ping-user")
    @PageType("index")
    @POST("/api/ping-user.post.info.flow?df=adat&ver=1.0.1")
    Call<FlowResponse> flow(@Body FlowRequest request);
}
