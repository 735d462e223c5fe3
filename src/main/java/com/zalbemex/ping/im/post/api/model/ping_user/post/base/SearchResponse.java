/*
 * Response model for a post search; the constructor preallocates a Result whose only field, state,
 * stays null until set.
 */
package com.zalbemex.ping.im.post.api.model.ping_user.post.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Result of a post search.
 */
@ModelRef
public class SearchResponse extends NGResponse<SearchResponse.Result> {

    public SearchResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }
}
