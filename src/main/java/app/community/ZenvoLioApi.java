package app.community;

import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.follow.ListRequest;
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.follow.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 关注动态相关接口
 */
public interface ZenvoLioApi {

    /**
     * 关注的动态获取
     *
     * @param body RequestBody
     * @return Call
     */
    @PageType("index")
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.follow.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
