/*
 * Response model for the tab status check; its nested Result carries a boolean value together with
 * an NGState.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.tab.status;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class CheckResponse extends NGResponse<CheckResponse.Result> {

    /**
     * Pre-filling data with an empty Result means callers can read data.value before anything is
     * assigned, when it is false.
     */
    public CheckResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {

        public boolean value;

        public NGState state;
    }
}
