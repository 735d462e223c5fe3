/*
 * Declares one POST endpoint under the ping-server business type that sends a
 * ListByPositionRequest body and returns a Call typed to ListByPositionResponse.
 */
package banner;

import com.zalbemex.ping.banner.model.base.ListByPositionRequest;
import com.zalbemex.ping.banner.model.base.ListByPositionResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BannerApi2 {

    /**
     * The path string fixes ver=1.0.1 for every request made through this method.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.ad.base.listByPosition?df=adat&ver=1.0.1")
    Call<ListByPositionResponse> listByPosition(@Body ListByPositionRequest body);
}
