/*
 * Declares a remote call that publishes a comment on a post by POSTing a PublishRequest to the
 * ping-interaction API and returning a PublishResponse through a Call.
 */
package com.zalbemex.ping.comment.input.model.remote.ping_interaction.post;

import com.zalbemex.ping.comment.input.model.ping_interaction.post.comment.PublishRequest;
import com.zalbemex.ping.comment.input.model.ping_interaction.post.comment.PublishResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface CommentService {

    /**
     * The argument is sent as the request body, and the df and ver query values are fixed in the
     * path.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.post.comment.publish?df=adat&ver=1.0.0")
    Call<PublishResponse> publish(@Body PublishRequest publishRequest);
}
