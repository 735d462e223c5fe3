/*
 * Answer to the search recommendation word request; its Result carries only the business state and
 * no words.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.biugame.base.searchRecommendWord.
 */
@ModelRef
public class SearchRecommendWordResponse extends NGResponse<SearchRecommendWordResponse.Result> {

    /**
     * A new response holds an empty Result, whose state stays null until it is set.
     */
    public SearchRecommendWordResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public NGState state;
    }
}
