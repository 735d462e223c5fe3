/*
 * Declares a remote call that publishes a reply to a comment by POSTing a PublishReplyRequest to
 * the ping-interaction API and returning a PublishReplyResponse through a Call.
 */
package com.zalbemex.ping.comment.input.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply.PublishReplyRequest;
import com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply.PublishReplyResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ReplyService {

    /**
     * The query string pins df and ver, so targeting another API version means changing this path.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.comment.reply.publish?df=adat&ver=1.0.0")
    Call<PublishReplyResponse> publish(@Body PublishReplyRequest publishReplyRequest);
}
