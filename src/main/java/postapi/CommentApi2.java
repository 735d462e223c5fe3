/*
 * Declares the POST endpoints that delete and publish a user comment under the "ping-user"
 * business type. Each method returns a retrofit-style Call that the caller still has to execute,
 * and the request object goes out as the body.
 */
package postapi;

import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.DeleteRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.DeleteResponse;
import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.PublishRequest;
import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.PublishResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The ver query value differs per endpoint: 1.0.1 for delete and 1.0.0 for publish. Editing one
 * path therefore leaves the other unchanged.
 */
public interface CommentApi2 {
    /**
     * 删除
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.user.comment.delete?df=adat&ver=1.0.1")
    Call<DeleteResponse> delete(@Body DeleteRequest deleteRequest);

    /**
     * 发布评论
     */
    @BusinessType("ping-user")
    @POST("/api/ping-user.user.comment.publish?df=adat&ver=1.0.0")
    Call<PublishResponse> publish(@Body PublishRequest publishRequest);

}
