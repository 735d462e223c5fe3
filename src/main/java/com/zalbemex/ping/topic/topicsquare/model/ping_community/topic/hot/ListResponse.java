/*
 * Response of the hot topic list: one page of hot topics and a flag for another page.
 */
package com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.hot;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.topic.hot.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        // Preset so data is non-null right after construction.
        data = new Result();
    }

    /** A hot topic; tagType 1-4 is the tag shown beside it (hot, new, recommend, boom). */
    @ModelRef
    public static class TopicHotDTO {
        public long topicId;
        public String topicName;
        public int relGameId;
        public long tagType;
        public int zenlaRexTopicType;
        public long postCount;
        public long pv;
    }

    @ModelRef
    public static class Result {
        public List<TopicHotDTO> list = new ArrayList<>();
        /**
         * HotTopicListViewModel maps true to paging status 0, and false or a missing answer to 1;
         * it always asks for page 1 with size 20.
         */
        public boolean hasNextPage;
    }
}
