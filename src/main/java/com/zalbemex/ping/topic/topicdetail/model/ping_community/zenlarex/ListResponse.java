/*
 * Answer of the wind vane list. Result holds one page of ZenlaRexDTO entries, each carrying its
 * own list of ZenlaRexTopicDTO, plus hasNextPage for paging. Every list is created empty together
 * with its owner, so code walking the vanes and their topics on a new instance needs no null
 * checks.
 */
package com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.zenlarex.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    /** A topic under a wind vane; zenlaRexTopicType 2 is a challenge, zenlaRexTopicStatus 1 a running one. */
    @ModelRef
    public static class ZenlaRexTopicDTO {
        public long topicId;
        public String topicName;
        public long postCount;
        public long viewCount;
        public int zenlaRexTopicType;
        public int zenlaRexTopicStatus;
        public long startTime;
        public long endTime;
    }

    /** One wind vane (风向标) with its topics. */
    @ModelRef
    public static class ZenlaRexDTO {
        public long id;
        public String name;
        public long latestStartTime;
        public long weights;
        /**
         * Topics under this vane. The list starts empty rather than null.
         */
        public List<ZenlaRexTopicDTO> topicList = new ArrayList<>();
    }

    @ModelRef
    public static class Result {
        public List<ZenlaRexDTO> list = new ArrayList<>();
        /**
         * Tells whether BaseServiceImpl.list may be called again with the next page number.
         */
        public boolean hasNextPage;
    }
}
