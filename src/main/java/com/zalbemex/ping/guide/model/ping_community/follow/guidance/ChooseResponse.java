/*
 * Response model for the guidance "choose" call; it carries only an NGState in its data, which the
 * constructor creates up front.
 */
package com.zalbemex.ping.guide.model.ping_community.follow.guidance;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class ChooseResponse extends NGResponse<ChooseResponse.Result> {

    public ChooseResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public NGState state;
    }
}
