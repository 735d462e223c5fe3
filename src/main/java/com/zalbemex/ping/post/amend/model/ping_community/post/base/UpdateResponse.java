/*
 * A response model for the post update call. Its constructor sets data to an empty Result, which
 * holds the updated post id and a state.
 */
package com.zalbemex.ping.post.amend.model.ping_community.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * update method:ping-community.post.base.update
 * update version:1.0.2
 */
@ModelRef
public class UpdateResponse extends NGResponse<UpdateResponse.Result> {

    public UpdateResponse() { data = new Result();}

    @ModelRef
    public static class Result {
        /**
         * 帖子id
         */
        public long postId;
    
        public NGState state;
    }

}
