/*
 * Declares one POST endpoint that sends a comment attitude change request as the body and returns
 * a Call yielding the change response, tagged with the ping-interaction business type.
 */
package comment;

import com.zalbemex.ping.comment.model.ping_interaction.comment.attitude.ChangeRequest;
import com.zalbemex.ping.comment.model.ping_interaction.comment.attitude.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AttitudeApi {

    @POST("/api/ping-interaction.comment.attitude.change?df=adat&ver=1.0.0")
    @BusinessType("ping-interaction")
    Call<ChangeResponse> change(@Body ChangeRequest request);

}
