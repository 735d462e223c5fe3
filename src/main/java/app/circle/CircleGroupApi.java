package app.circle;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 社群分组相关Api
 */
public interface CircleGroupApi {

    /**
     * 获取社群分组列表
     * @param body 请求body
     * @return Call
     */
    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.base.group.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
