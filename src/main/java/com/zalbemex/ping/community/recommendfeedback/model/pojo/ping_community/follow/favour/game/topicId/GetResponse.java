/*
 * Response model for a topic-id lookup. Its data payload is a Result holding a state and a list of
 * topic ids.
 */
package com.zalbemex.ping.community.recommendfeedback.model.pojo.ping_community.follow.favour.game.topicId;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    public GetResponse() {
        // data is set here and topicIdList starts empty, so a freshly built response has a
        // non-null payload and a non-null list.
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;

        public List<Long> topicIdList = new ArrayList<>();
    }
}
