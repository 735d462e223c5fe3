/*
 * Declares the two remote calls for replies under a comment, listing and deleting. Each posts its
 * request object as the body and returns the typed response wrapped in a Call. Both use the
 * ping-interaction business type, and only listing also sets the index page type.
 */
package com.zalbemex.ping.comment.reply.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.DeleteRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.DeleteResponse;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ReplyService {

    /**
     * The endpoint path carries fixed df and ver query values, so only the body changes between
     * list requests.
     */
    @BusinessType("ping-interaction")
    @PageType("index")
    @POST("/api/ping-interaction.comment.reply.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);

    /**
     * No page type is set on delete, matching the post comment service.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.comment.reply.delete?df=adat&ver=1.0.0")
    Call<DeleteResponse> delete(@Body DeleteRequest body);
}
