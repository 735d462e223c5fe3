/*
 * Declares one remote call: getTotalBonusPoints posts a GetTotalBonusPointsRequest as the body to
 * the ping-server bonus points endpoint, with fixed df and ver query parameters, and returns a
 * Call typed to GetTotalBonusPointsResponse.
 */
package bonuspoints;

import com.zalbemex.ping.mine.api.model.ping_server.bonuspoints.user.GetTotalBonusPointsRequest;
import com.zalbemex.ping.mine.api.model.ping_server.bonuspoints.user.GetTotalBonusPointsResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BonusPointsApi {

    @BusinessType("ping-server")
    @POST("/api/ping-server.bonuspoints.user.getTotalBonusPoints?df=adat&ver=1.0.0")
    Call<GetTotalBonusPointsResponse> getTotalBonusPoints(@Body GetTotalBonusPointsRequest request);

}
