/*
 * Request body for the favoured-game topic-id lookup; the constructor creates Data up front, so a
 * caller only sets utdId on request.data.
 */
package com.zalbemex.ping.community.recommendfeedback.model.pojo.ping_community.follow.favour.game.topicId;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.follow.favour.game.topicId.get.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String utdId;
    }
}
