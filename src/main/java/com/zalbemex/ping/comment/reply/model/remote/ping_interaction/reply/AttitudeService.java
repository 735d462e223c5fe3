/*
 * Declares one remote call that changes the attitude on a reply. It posts the change request as
 * the body, tags it with the ping-interaction business type and returns the typed response wrapped
 * in a Call.
 */
package com.zalbemex.ping.comment.reply.model.remote.ping_interaction.reply;

import com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude.ChangeRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AttitudeService {

    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.reply.attitude.change?df=adat&ver=1.0.0")
    Call<ChangeResponse> change(@Body ChangeRequest body);
}
