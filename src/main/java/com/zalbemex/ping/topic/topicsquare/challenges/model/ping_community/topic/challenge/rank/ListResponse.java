/*
 * Response of the challenge topic rank list: one page of topics plus a flag telling whether
 * another page follows. RankServiceImpl.list returns it wrapped in an NGCall.
 */
package com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.topic.challenge.rank.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        // Preset so data is non-null right after construction; until filled it holds an empty list
        // and hasNextPage false.
        data = new Result();
    }

    /** A challenge topic of the rank list. */
    @ModelRef
    public static class TopicTabDTO {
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
        public List<TopicTabDTO> hotFendaNoRankList = new ArrayList<>();
        public boolean hasNextPage;
    }
}
