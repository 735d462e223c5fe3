/*
 * Request model for the speed-stars feedback call; Data declares no fields, so the constructor
 * alone leaves it ready.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.app.question;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.app.question.feedbackSpeedStars.
 */
@ModelRef
public class FeedbackSpeedStarsRequest extends NGRequest<FeedbackSpeedStarsRequest.Data> {

    public FeedbackSpeedStarsRequest() {
        // Gives data a value so nothing downstream meets a null.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
