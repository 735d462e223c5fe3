/*
 * A single enum instance sends attitude changes on a comment. It packs the post id, comment id,
 * attitude type and action type into a ChangeRequest and passes it to an AttitudeApi proxy built
 * once by createMasoXInterface.
 */
package com.zalbemex.ping.comment.model.remote.ping_interaction.comment;

import com.zalbemex.ping.comment.model.ping_interaction.comment.attitude.ChangeRequest;
import com.zalbemex.ping.comment.model.ping_interaction.comment.attitude.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import comment.AttitudeApi;

public enum AttitudeServiceImpl {
    INSTANCE;

    private AttitudeApi delegate = DiablobaseData.getInstance()
            .createMasoXInterface(AttitudeApi.class);

    public NGCall<ChangeResponse> change(
            Long postId, Long commentId, Integer attitudeType, Integer actionType
            ) {

        // The values are set as given and nothing is checked here, so the accepted attitudeType
        // and actionType codes are whatever the endpoint defines.
        ChangeRequest  request = new ChangeRequest();
        request.data.postId = postId;
        request.data.commentId = commentId;
        request.data.attitudeType = attitudeType;
        request.data.actionType = actionType;

        // Returns the proxy's call cast to the typed NGCall.
        return (NGCall<ChangeResponse>)delegate.change(request);

    }

}
