/*
 * Asks for one page of a topic's posts. ListServiceImpl.post fills every field: sortType, page and
 * size in the built-in NGPage, topicId, isPersonalized and isFirst.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.topic.list;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-feed.topic.list.post.
 */
@ModelRef
public class PostRequest extends NGRequest<PostRequest.Data> {

    public PostRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long sortType;
        public NGPage page = new NGPage();
        public Long topicId;
        public Boolean isPersonalized;
        public Boolean isFirst;
    }
}
