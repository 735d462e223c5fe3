/*
 * Answer model for the speed-stars feedback; its Result carries just state, created in the
 * constructor so data never starts out null.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.app.question;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.app.question.feedbackSpeedStars.
 */
@ModelRef
public class FeedbackSpeedStarsResponse extends NGResponse<FeedbackSpeedStarsResponse.Result> {

    public FeedbackSpeedStarsResponse() {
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
