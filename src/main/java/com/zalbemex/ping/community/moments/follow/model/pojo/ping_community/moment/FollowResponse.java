/*
 * Response model for the moment follow call: the constructor fills data with a Result holding the
 * boolean value and state, so data is never null.
 */
package com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class FollowResponse extends NGResponse<FollowResponse.Result> {
    public FollowResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public boolean value;
        public NGState state;
    }
}
