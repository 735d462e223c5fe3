/*
 * A single enum instance handles replies under a comment: delete and paged list. A CommentReplyApi
 * proxy does the sending; createMasoXInterface creates it once. Each method fills a new request's
 * data fields from its arguments and returns the cast call.
 */
package com.zalbemex.ping.comment.reply.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.DeleteRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.DeleteResponse;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.comment.reply.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import me.CommentReplyApi;

public enum  ReplyServiceImpl {
    INSTANCE;
    private CommentReplyApi delegate = DiablobaseData.getInstance()
            .createMasoXInterface(CommentReplyApi.class);

    /**
     * postId, commentId and replyId are all Long, so argument order matters and a swap would not
     * be caught at compile time.
     */
    public NGCall<DeleteResponse> delete(Long postId, Long commentId, Long replyId) {
        DeleteRequest request = new DeleteRequest();
        request.data.postId = postId;
        request.data.commentId = commentId;
        request.data.replyId = replyId;

        return (NGCall<DeleteResponse>) delegate.delete(request);

    }

    /**
     * The parameter order is postId, commentId, anchorId, but the fields are set in a different
     * order; that is harmless because each assignment is independent. page and size go into the
     * nested page object.
     */
    public NGCall<ListResponse> list(Long postId, Long commentId, Long anchorId, int page, int size) {
        ListRequest request = new ListRequest();
        request.data.postId = postId;
        request.data.anchorId = anchorId;
        request.data.commentId = commentId;
        request.data.page.page = page;
        request.data.page.size = size;

        // Returns the proxy's call cast to the typed NGCall.
        return (NGCall<ListResponse>) delegate.list(request);

    }
}
