/*
 * Returns the relation to the user after a follow change, along with the NGState. The constructor
 * creates Result, so data is non-null, and relation is 0 until filled.
 */
package com.zalbemex.ping.mine.user.data.api.model.pojo.ping_community.user.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Response of the follow change call: the relation after the change.
 */
@ModelRef
public class ChangeResponse extends NGResponse<ChangeResponse.Result> {

    public ChangeResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public int relation;
    }
}
