/*
 * Response of the followed topic list: one page of followed topics with their post and unread
 * counts, plus a flag for whether another page follows. FollowServiceImpl.list returns it in an
 * NGCall.
 */
package com.zalbemex.ping.topic.topicsquare.model.ping_community.topic.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.topic.follow.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        // Preset so data is non-null right after construction, holding an empty list and
        // hasNextPage false.
        data = new Result();
    }

    /** A followed topic; unreadCount is the number of posts since the last visit. */
    @ModelRef
    public static class TopicFollowDTO {
        public long topicId;
        public String topicName;
        public int relGameId;
        public long postCount;
        public long unreadCount;
        public int zenlaRexId;
        public int zenlaRexTopicType;
    }

    @ModelRef
    public static class Result {
        public List<TopicFollowDTO> list = new ArrayList<>();
        public boolean hasNextPage;
    }
}
