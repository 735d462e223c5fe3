/*
 * A single enum instance builds a ChangeRequest holding a post id, comment id and change type for
 * the top endpoint. It sends the request through a TopApi proxy that createMasoXInterface creates
 * once at enum initialization.
 */
package com.zalbemex.ping.comment.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.model.ping_interaction.comment.top.ChangeRequest;
import com.zalbemex.ping.comment.model.ping_interaction.comment.top.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import comment.TopApi;

public enum TopServiceImpl {
    INSTANCE;

    private TopApi delegate = DiablobaseData.getInstance()
            .createMasoXInterface(TopApi.class);

    /**
     * changeType is a Long here, unlike the Integer codes in the attitude services, and it is
     * passed through unchanged.
     */
    public NGCall<ChangeResponse> change(
            Long postId, Long commentId, Long changeType
    ) {

        ChangeRequest  request = new ChangeRequest();
        request.data.postId = postId;
        request.data.commentId = commentId;
        request.data.changeType = changeType;

        // Returns the proxy's call cast to NGCall of ChangeResponse.
        return (NGCall<ChangeResponse>)delegate.change(request);

    }

}
