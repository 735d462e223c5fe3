/*
 * A single enum instance offers two comment operations on a post, delete and paged list. Each
 * builds its own request object, copies the arguments into request.data, and returns the call made
 * by a shared CommentApi2 proxy. createMasoXInterface creates that proxy once.
 */
package com.zalbemex.ping.comment.model.remote.ping_interaction.post;

import com.zalbemex.ping.comment.model.ping_interaction.post.comment.DeleteRequest;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.DeleteResponse;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListRequest;
import com.zalbemex.ping.comment.model.ping_interaction.post.comment.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import comment.api.CommentApi2;

public enum  CommentServiceImpl {
    INSTANCE;
    private CommentApi2 delegate = DiablobaseData.getInstance()
            .createMasoXInterface(CommentApi2.class);

    /**
     * Both ids are Long and sit next to each other, so a swapped postId and commentId would
     * compile without error.
     */
    public NGCall<DeleteResponse> delete(Long postId, Long commentId) {
        DeleteRequest request = new DeleteRequest();
        request.data.postId = postId;
        request.data.commentId = commentId;

        return (NGCall<DeleteResponse>) delegate.delete(request);

    }

    /**
     * topCommentId and sortType are passed through as given, null included. page and size are
     * primitive ints, so they always carry a value, and they go into the nested request.data.page
     * object instead of top-level fields.
     */
    public NGCall<ListResponse> list(Long postId, Long topCommentId, Integer sortType, int page, int size) {
        ListRequest request = new ListRequest();
        request.data.postId = postId;
        request.data.topCommentId = topCommentId;
        request.data.sortType = sortType;
        request.data.page.page = page;
        request.data.page.size = size;

        // Returns the proxy's call cast to NGCall of ListResponse.
        return (NGCall<ListResponse>) delegate.list(request);

    }
}
