/*
 * Declares the remote call that changes the attitude on a reply: a POST whose request body is a
 * ChangeRequest, returning a Call that yields a ChangeResponse.
 */
package app.commentreply;

import com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude.ChangeRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 变更回复态度
 *
 */
public interface CommentAttitudeApi {

    /**
     * Tagged with the ping-interaction business type; the query string fixes the df and ver
     * parameters sent with every call.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.reply.attitude.change?df=adat&ver=1.0.0")
    Call<ChangeResponse> change(@Body ChangeRequest request);

}
