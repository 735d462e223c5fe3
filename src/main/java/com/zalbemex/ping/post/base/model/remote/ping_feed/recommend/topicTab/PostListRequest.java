/*
 * Asks for a page of the topic tab's recommended posts. Data nests the filters in a Request object
 * next to the NGPage, and both are created with Data, so callers fill their fields without null
 * checks. Each filter is boxed and stays null until set.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.topicTab;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-feed.recommend.topicTab.postList.
 */
@ModelRef
public class PostListRequest extends NGRequest<PostListRequest.Data> {

    public PostListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Request {
        public Long sortType;
        public Boolean isPersonalized;
        public Boolean queryNoFollow;
        public Long selectTopicId;
        public Boolean isFirst;
    }

    @ModelRef
    public static class Data {
        public NGPage page = new NGPage();
        public Request request = new Request();
    }
}
