/*
 * Declares two POST endpoints on the ping-interaction post attitude path: change, which sends a
 * ChangeRequest, and get, which sends a GetRequest from the post base model package. Each sends
 * its request as the JSON body and returns a Call typed to its response. Both carry the
 * ping-community business type.
 */
package mn;

import com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude.ChangeRequest;
import com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude.ChangeResponse;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.GetRequest;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The version sits only in each path's query string: change asks for ver=1.0.1, get for ver=1.0.0.
 */
public interface PostAttitudeApi {

    /**
     * 修改帖子态度
     * df=adat&ver=1.0.1
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-community")
    @POST("/api/ping-interaction.post.attitude.change?df=adat&ver=1.0.1")
    Call<ChangeResponse> change(@Body ChangeRequest request);

    /**
     * 获取互动数据状态
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-community")
    @POST("/api/ping-interaction.post.attitude.get?df=adat&ver=1.0.0")
    Call<GetResponse> get(@Body GetRequest request);

}
