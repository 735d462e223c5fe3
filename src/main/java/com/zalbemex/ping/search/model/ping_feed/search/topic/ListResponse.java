package com.zalbemex.ping.search.model.ping_feed.search.topic;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.commonobject.recommend.FeedTrace;
import java.util.List;

/**
 * Answer of /api/ping-feed.search.topic.list: the topics found.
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
        public List<FeedTopicBasicDTO> list;
        public NGState state;
    }

    /**
     * A topic found: id, name, its game (relGameId, 0 if none) and recommendation trace.
     */
    @ModelRef
    public static class FeedTopicBasicDTO {
        public long topicId;
        public String topicName;
        public int relGameId;
        public FeedTrace feedTrace;
    }
}
