/*
 * Models a recommended topic list; the constructor creates data, and list starts empty.
 */
package com.zalbemex.ping.post.publish.model.ping_feed.search.topic;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.topic.model.Topic;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-feed.search.topic.recommend.
 */
@ModelRef
public class RecommendResponse extends NGResponse<RecommendResponse.Result> {

    public RecommendResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        /**
         * Starts empty rather than null, so a Result with no topics can be iterated without a null
         * check.
         */
        public List<Topic> list = new ArrayList<>();
    }
}
