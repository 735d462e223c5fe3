/*
 * Declares one POST call to the circle summary endpoint, tagged with its business type; the
 * request object becomes the body and a GetResponse comes back.
 */
package masoapi;

import com.zalbemex.ping.gamedownload.api.ping_imserver.model.ping_imserver.circle.summary.GetRequest;
import com.zalbemex.ping.gamedownload.api.ping_imserver.model.ping_imserver.circle.summary.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 圈子摘要接口
 */
public interface SummaryApi {

    /**
     * Getting the Call sends nothing by itself; the request goes out only when the returned Call
     * is executed or enqueued.
     */
    @BusinessType("ping-imserver")
    @POST("/api/ping-imserver.circle.summary.get?df=adat&ver=1.0.0")
    Call<GetResponse> get(@Body GetRequest body);
}
