/*
 * Holds one page of posts found inside a topic: data gets an empty Result at construction, whose
 * list stays null until filled, and hasNextPage tells the caller whether to ask for another page.
 */
package com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail;
import java.util.List;

/**
 * Answer of /api/ping-feed.search.topic.detail.page.search: the posts found.
 */
@ModelRef
public class SearchResponse extends NGResponse<SearchResponse.Result> {

    public SearchResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<FeedPostDetail> list;
        public boolean hasNextPage;
        public NGState state;
    }
}
