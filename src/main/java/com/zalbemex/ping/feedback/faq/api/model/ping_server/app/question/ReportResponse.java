/*
 * Holds a feedback report's answer: the business state, a boolean value and a reward.
 */
package com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Result of a feedback report, with the speed-up time it rewards, if any.
 */
@ModelRef
public class ReportResponse extends NGResponse<ReportResponse.Result> {

    public ReportResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
        public Reward reward;
    }

    @ModelRef
    public static class Reward {
        /**
         * Carried as a string, exactly as the server sends it.
         */
        public String speedupTime;
    }
}
