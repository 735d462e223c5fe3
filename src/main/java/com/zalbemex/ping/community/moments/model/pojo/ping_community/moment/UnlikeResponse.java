/*
 * Response model for the unlike call; its Result carries only the NGState, and the initializer
 * makes data non-null from construction.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class UnlikeResponse extends NGResponse<UnlikeResponse.Result>{

    {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;


    }
}
