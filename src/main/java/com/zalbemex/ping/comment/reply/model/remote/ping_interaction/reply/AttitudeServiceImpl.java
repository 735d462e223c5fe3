/*
 * A single enum instance sends an attitude change on a reply. It fills a ChangeRequest with post,
 * reply and comment ids plus attitude and action types, then passes it to an AttitudeService proxy
 * made once by createMasoXInterface.
 */
package com.zalbemex.ping.comment.reply.model.remote.ping_interaction.reply;

import com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude.ChangeRequest;
import com.zalbemex.ping.comment.reply.model.ping_interaction.reply.attitude.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum AttitudeServiceImpl {
    INSTANCE;

    private AttitudeService delegate = DiablobaseData.getInstance()
            .createMasoXInterface(AttitudeService.class);

    /**
     * commentId comes last, after actionType, while replyId comes second. Callers have to follow
     * this exact order, because the three Long ids are not told apart by the compiler.
     */
    public NGCall<ChangeResponse> change(
            Long postId, Long replyId, Integer attitudeType, Integer actionType,Long commentId
    ) {
        ChangeRequest request = new ChangeRequest();
        request.data.postId = postId;
        request.data.replyId = replyId;
        request.data.attitudeType = attitudeType;
        request.data.actionType = actionType;
        request.data.commentId = commentId;

        // Returns the proxy's call cast to NGCall of ChangeResponse.
        return (NGCall<ChangeResponse>) delegate.change(request);

    }

}
