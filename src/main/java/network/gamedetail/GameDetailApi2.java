/*
 * Declares one POST call for game details. The request object is sent as the body to a fixed path
 * with fixed df and ver query values, routed under the ping-server business type. The returned
 * Call yields a GameDetailResponse.
 */
package network.gamedetail;

import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base.GameDetailResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GameDetailApi2 {

  @BusinessType("ping-server")
  @POST("/api/ping-server.biugame.base.gameDetail?df=adat&ver=1.1.0")
  Call<GameDetailResponse> gameDetail(@Body GameDetailRequest req);
}
