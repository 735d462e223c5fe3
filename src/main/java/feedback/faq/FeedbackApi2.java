/*
 * Declares two POST endpoints under the ping-server business type, both at ver=1.0.0. One sends a
 * GameFaqRequest and returns a Call typed to GameFaqResponse, and the other sends a ReportRequest
 * and returns a Call typed to ReportResponse.
 */
package feedback.faq;

import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.GameFaqRequest;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.GameFaqResponse;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportRequest;
import com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question.ReportResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FeedbackApi2 {

    @BusinessType("ping-server")
    @POST("/api/ping-server.app.question.gameFaq?df=adat&ver=1.0.0")
    Call<GameFaqResponse> gameFaq(@Body GameFaqRequest request);

    /**
     * Shares the business type and version of gameFaq, and only the path suffix and the request
     * and response types differ.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.app.question.report?df=adat&ver=1.0.0")
    Call<ReportResponse> report(@Body ReportRequest request);

}
