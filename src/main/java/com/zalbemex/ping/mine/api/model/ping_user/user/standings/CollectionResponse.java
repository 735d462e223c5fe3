/*
 * Response of the standings collection call, whose Result holds just an NGState; the constructor
 * gives data an empty Result, whose state starts null.
 */
package com.zalbemex.ping.mine.api.model.ping_user.user.standings;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Response of /api/ping-user.user.standings.collection; nothing reads more than its state.
 */
@ModelRef
public class CollectionResponse extends NGResponse<CollectionResponse.Result> {

    public CollectionResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }
}
