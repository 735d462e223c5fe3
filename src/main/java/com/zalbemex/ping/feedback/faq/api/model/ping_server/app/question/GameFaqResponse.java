/*
 * Holds a game's FAQ answer: the business state, the FAQ entries (each an id, title and page
 * address) and, in ext, the QQ number and its join address.
 */
package com.zalbemex.ping.feedback.faq.api.model.ping_server.app.question;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.ArrayList;
import java.util.List;

/**
 * A game's FAQ list and its QQ group.
 */
@ModelRef
public class GameFaqResponse extends NGResponse<GameFaqResponse.Result> {

    public GameFaqResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Starts as an empty list, so a freshly built response has no null list.
         */
        public List<ResponseList> list = new ArrayList<>();
        public ResponseExt ext;
    }

    @ModelRef
    public static class ResponseList {
        public long id;
        public String title;
        public String url;
    }

    @ModelRef
    public static class ResponseExt {
        public String qq;
        public String qqJoinGroupUrl;
    }
}
