/*
 * Response model for the create call; Result holds the NGState and a primitive long value that
 * defaults to 0.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class CreateResponse extends NGResponse<CreateResponse.Result>{

    {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;


        public long value;
    }
}
