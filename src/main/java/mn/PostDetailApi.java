package mn;

import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailRequest;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 帖子详情
 */
public interface PostDetailApi {

    /**
     * 帖子详情接口
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-community")
    @POST("/api/ping-community.post.base.detail?df=adat&ver=1.0.0")
    Call<DetailResponse> detail(@Body DetailRequest request);

}
