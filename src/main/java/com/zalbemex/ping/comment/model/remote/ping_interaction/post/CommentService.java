/*
 * Declares the two remote calls for post comments, listing and deleting. Each sends its request
 * object as the POST body and wraps the typed reply in a Call. Both are tagged with the
 * ping-interaction business type, but only the list call also carries the index page type.
 */
package com.zalbemex.ping.comment.model.remote.ping_interaction.post;

import com.zalbemex.ping.comment.model.ping_interaction.post.comment.DeleteRequest;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.DeleteResponse;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListRequest;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface CommentService {

    /**
     * The query string is fixed in the path, so every list request sends the same df and ver
     * values; callers only vary the body.
     */
    @BusinessType("ping-interaction")
    @PageType("index")
    @POST("/api/ping-interaction.post.comment.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);

    /**
     * Unlike list, no page type is attached here.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.post.comment.delete?df=adat&ver=1.0.0")
    Call<DeleteResponse> delete(@Body DeleteRequest body);
}
