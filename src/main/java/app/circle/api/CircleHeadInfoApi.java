/*
 * Declares one POST endpoint that fetches a circle's head information from the ping-imserver
 * business. A GetRequest goes out as the body, the query pins API version 1.0.1, and the returned
 * Call yields a GetResponse.
 */
package app.circle.api;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.head.info.GetRequest;
import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.head.info.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface CircleHeadInfoApi {

    /**
     * 获取circle的头信息
     */
    @BusinessType(value = "ping-imserver")
    @POST("/api/ping-imserver.circle.head.info.get?df=adat&ver=1.0.1")
    Call<GetResponse> get(@Body GetRequest request);
}
