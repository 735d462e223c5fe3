/*
 * Declares a remote call that changes a comment's top setting by POSTing a ChangeRequest and
 * returning a ChangeResponse through a Call.
 */
package com.zalbemex.ping.comment.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.model.ping_interaction.comment.top.ChangeRequest;
import com.zalbemex.ping.comment.model.ping_interaction.comment.top.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface TopService {

    /**
     * ChangeRequest and ChangeResponse here come from the top package, distinct from
     * AttitudeService's classes of the same names.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.comment.top.change?df=adat&ver=1.0.0")
    Call<ChangeResponse> change(@Body ChangeRequest request);
}
