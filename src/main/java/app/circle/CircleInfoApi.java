package app.circle;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 有关于圈子信息的Api
 */
public interface CircleInfoApi {

    /**
     * 获取圈子信息
     * @param body 请求的实体
     * @return Call
     */
    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.base.info.get?df=adat&ver=1.0.1")
    Call<GetResponse> get(@Body GetRequest body);
}
