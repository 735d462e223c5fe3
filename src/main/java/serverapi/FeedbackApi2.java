/*
 * Declares one POST endpoint on the "ping-server" business backend that submits speed-star
 * feedback and returns a Call for the response.
 */
package serverapi;

import com.zalbemex.ping.common.maga.api.model.ping_server.app.question.FeedbackSpeedStarsRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.question.FeedbackSpeedStarsResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FeedbackApi2 {
    /**
     * The request object becomes the body, and the df and ver query values are fixed in the path.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.app.question.feedbackSpeedStars?df=adat&ver=1.0.0")
    Call<FeedbackSpeedStarsResponse> feedbackSpeedStars(@Body FeedbackSpeedStarsRequest request);
}
