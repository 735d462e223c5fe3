/*
 * Declares a remote call that changes the attitude on a comment by POSTing a ChangeRequest and
 * returning a ChangeResponse through a Call.
 */
package com.zalbemex.ping.comment.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.model.ping_interaction.comment.attitude.ChangeRequest;
import com.zalbemex.ping.comment.model.ping_interaction.comment.attitude.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AttitudeService {

    /**
     * The ChangeRequest here comes from the attitude package, not the one TopService uses for its
     * request.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.comment.attitude.change?df=adat&ver=1.0.0")
    Call<ChangeResponse> change(@Body ChangeRequest changeRequest);
}
