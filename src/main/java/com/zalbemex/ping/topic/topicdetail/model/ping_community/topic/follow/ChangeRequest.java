/*
 * Request filled by FollowServiceImpl.change with the topic and the wanted follow status. Both
 * fields are boxed and stay null until set.
 */
package com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.topic.follow.change.
 */
@ModelRef
public class ChangeRequest extends NGRequest<ChangeRequest.Data> {

    public ChangeRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long topicId;
        public Integer status;
    }
}
