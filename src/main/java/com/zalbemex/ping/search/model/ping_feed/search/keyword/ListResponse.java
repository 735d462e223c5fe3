package com.zalbemex.ping.search.model.ping_feed.search.keyword;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.commonobject.recommend.FeedTrace;
import java.util.List;

/**
 * Answer of /api/ping-feed.search.keyword.list: the suggested keywords, with the positions to highlight.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<KeywordConf> list;
        public NGState state;
    }

    /**
     * One suggested keyword.
     */
    @ModelRef
    public static class KeywordConf {
        public String keyword;
        public List<Integer> highlightIndexList;
        public FeedTrace feedTrace;
    }
}
