package comment.api;

import com.zalbemex.ping.comment.model.ping_interaction.post.comment.DeleteRequest;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.DeleteResponse;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListRequest;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 评论系接口
 */
public interface CommentApi2 {
    /**
     * 删除评论/回复
     */
    @POST("/api/ping-interaction.post.comment.delete?df=adat&ver=1.0.0")
    @BusinessType("ping-interaction")
    Call<DeleteResponse> delete(@Body DeleteRequest request);

    /**
     * 评论列表
     */
    @POST("/api/ping-interaction.post.comment.list?df=adat&ver=1.0.0")
    @BusinessType("ping-interaction")
    @PageType("index")
    Call<ListResponse> list(@Body ListRequest request);
}
