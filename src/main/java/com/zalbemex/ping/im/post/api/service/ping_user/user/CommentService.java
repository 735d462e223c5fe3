/*
 * Declares the ping-user comment endpoints: publish posts a PublishRequest and returns a
 * PublishResponse, and delete posts a DeleteRequest and returns a DeleteResponse, both under
 * business type ping-user.
 */
package com.zalbemex.ping.im.post.api.service.ping_user.user;

import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.DeleteRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.DeleteResponse;
import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.PublishRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.PublishResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * These request and response classes come from the comment model package; LikeService uses classes
 * with the same simple names from the like package, so the two must not be mixed up.
 */
public interface CommentService {
    /**
     * publish
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.user.comment.publish?df=adat&ver=1.0.0")
    Call<PublishResponse> publish(@Body PublishRequest request);

    /**
     * delete
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.user.comment.delete?df=adat&ver=1.0.1")
    Call<DeleteResponse> delete(@Body DeleteRequest request);

}
