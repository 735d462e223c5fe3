/*
 * Declares two POST endpoints under the ping-server business type, one for game detail and one for
 * game comments. Each takes a request object as the body and returns a Call typed to its response.
 */
package app.gamedetail.api;

import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameCommentRequest;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameCommentResponse;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailRequest;
import com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base.GameDetailResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface GameDetailApi2 {
    /**
     * The path pins the endpoint name together with its query string. The two methods send
     * different ver values, so each path must be edited on its own.
     */
    @POST("/api/ping-server.biugame.base.gameDetail?df=adat&ver=1.1.0")
    @BusinessType(value = "ping-server")
    Call<GameDetailResponse> gameDetail(@Body GameDetailRequest request);
    @POST("/api/ping-server.biugame.base.gameComment?df=adat&ver=1.0.0")
    @BusinessType(value = "ping-server")
    Call<GameCommentResponse> gameComment(@Body GameCommentRequest request);
}
