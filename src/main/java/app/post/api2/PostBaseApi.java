package app.post.api2;

import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DeleteV2Request;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DeleteV2Response;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DetailRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.DetailResponse;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishPreCheckRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishPreCheckResponse;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishV2Request;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishV2Response;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.SearchRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.post.base.SearchResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 帖子基础能力
 */
public interface PostBaseApi {

    /**
     * 发布帖子前置判定
     *
     * @param request 参数
     * @return 返回结果
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.publishPreCheck?df=adat&ver=1.0.0")
    Call<PublishPreCheckResponse> publishPreCheck(@Body PublishPreCheckRequest request);

    /**
     * 发布帖子
     *
     * @param request 参数
     * @return 返回结果
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.publishV2?df=adat&ver=1.0.0")
    Call<PublishV2Response> publishV2(@Body PublishV2Request request);

    /**
     * 删除帖子
     *
     * @param request 参数
     * @return 返回结果
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.deleteV2?df=adat&ver=1.0.0")
    Call<DeleteV2Response> deleteV2(@Body DeleteV2Request request);

    /**
     * 搜索帖子
     *
     * @param request 参数
     * @return 返回结果
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.search?df=adat&ver=1.0.0")
    Call<SearchResponse> search(@Body SearchRequest request);

    /**
     * 帖子详情
     *
     * @param request 参数
     * @return 返回结果
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.post.base.detail?df=adat&ver=1.0.0")
    Call<DetailResponse> detail(@Body DetailRequest request);
}
