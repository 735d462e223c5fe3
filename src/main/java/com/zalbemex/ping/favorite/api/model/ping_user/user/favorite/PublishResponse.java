/*
 * Holds the publish answer: the business state and the target's favorite count. The constructor
 * creates data, so a fresh response never has a null result.
 */
package com.zalbemex.ping.favorite.api.model.ping_user.user.favorite;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-user.user.favorite.publish: the target's favorite count after the change.
 */
@ModelRef
public class PublishResponse extends NGResponse<PublishResponse.Result> {

    public PublishResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public int count;
    }
}
