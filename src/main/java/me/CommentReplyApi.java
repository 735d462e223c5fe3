package me;

import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.DeleteRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.DeleteResponse;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 评论相关Api
 */
public interface CommentReplyApi {

    /**
     * 评论回复-回复列表
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-interaction")
    @PageType(value = "index")
    @POST("/api/ping-interaction.comment.reply.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);

    /**
     * 评论回复-删除评论回复
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-interaction")
    @POST("/api/ping-interaction.comment.reply.delete?df=adat&ver=1.0.0")
    Call<DeleteResponse> delete(@Body DeleteRequest request);
}
