/*
 * Builds the body of the game FAQ call: a game id and a zone, held in data, which the constructor
 * creates for QuestionServiceImpl.gameFaq to fill.
 */
package com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a game's FAQ list.
 */
@ModelRef
public class GameFaqRequest extends NGRequest<GameFaqRequest.Data> {

    public GameFaqRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public int gameId;
        public int zone;
    }
}
