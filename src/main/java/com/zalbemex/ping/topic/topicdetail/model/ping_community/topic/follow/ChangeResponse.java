/*
 * Answer of FollowServiceImpl.change. Result declares no fields, so only NGResponse's own fields
 * carry anything. data is set in the constructor and is never null on a new instance.
 */
package com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Response of /api/ping-community.topic.follow.change.
 */
@ModelRef
public class ChangeResponse extends NGResponse<ChangeResponse.Result> {

    public ChangeResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
    }
}
