/*
 * A single enum instance wraps post-comment publishing. It copies the post id, text and image list
 * into a fresh PublishRequest and gives it to a CommentService proxy made once by
 * createMasoXInterface.
 */
package com.zalbemex.ping.comment.input.model.remote.ping_interaction.post;


import com.zalbemex.ping.comment.input.model.ping_interaction.post.comment.PublishRequest;
import com.zalbemex.ping.comment.input.model.ping_interaction.post.comment.PublishResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

public enum  CommentServiceImpl {
    INSTANCE;
    private CommentService delegate = DiablobaseData.getInstance()
            .createMasoXInterface(CommentService.class);

    public NGCall<PublishResponse> publish(Long postId, String content,
                                              List<PublishRequest.ImageInfoDTO> imageList) {
        // The constructor has already created request.data, so the fields can be assigned right
        // away; the image list reference is stored directly.
        PublishRequest request = new PublishRequest();
        request.data.postId = postId;
        request.data.content = content;
        request.data.imageList = imageList;

        // The result is the proxy's call cast to NGCall of PublishResponse.
        return (NGCall<PublishResponse>) delegate.publish(request);

    }
}
