/*
 * Carries the text to recommend topics for and the scene type; the constructor creates data, and
 * both fields stay null until set.
 */
package com.zalbemex.ping.post.publish.model.ping_feed.search.topic;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-feed.search.topic.recommend.
 */
@ModelRef
public class RecommendRequest extends NGRequest<RecommendRequest.Data> {

    public RecommendRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String content;
        public Integer sceneType;
    }
}
