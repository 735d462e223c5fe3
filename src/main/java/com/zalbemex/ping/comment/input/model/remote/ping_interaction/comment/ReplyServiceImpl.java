/*
 * A single enum instance turns reply-publishing arguments into a PublishReplyRequest and passes it
 * to a ReplyService proxy. DiablobaseData's createMasoXInterface creates that proxy once, when the
 * enum initializes.
 */
package com.zalbemex.ping.comment.input.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply.PublishReplyRequest;
import com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply.PublishReplyResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;


public enum ReplyServiceImpl {
    INSTANCE;
    private ReplyService delegate = DiablobaseData.getInstance()
            .createMasoXInterface(ReplyService.class);

    public NGCall<PublishReplyResponse> publish(Long postId, Long commentId, Long targetId, String content,
                                              List<PublishReplyRequest.ImageInfoDTO> imageList) {
        // Each argument is copied into request.data as given, and nulls stay null. postId,
        // commentId and targetId are all Long, so the compiler won't catch a swapped argument.
        PublishReplyRequest request = new PublishReplyRequest();
        request.data.postId = postId;
        request.data.commentId = commentId;
        request.data.targetId = targetId;
        request.data.content = content;
        request.data.imageList = imageList;

        // Returns the proxy's call cast to the typed NGCall; this method only builds the request.
        return (NGCall<PublishReplyResponse>) delegate.publish(request);

    }
}
