package com.zalbemex.ping.search.model.ping_feed.search.tips;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.search.widget.search.SearchTips;
import java.util.List;

/**
 * Answer of /api/ping-feed.search.tips.list: the words the search box shows in turn.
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
        public List<SearchTips> list;
        public NGState state;
    }
}
