/*
 * Answer of the hot topic request: a page of TopicHotInfo entries and a next-page flag. The
 * constructor creates Result, whose list starts empty, so a new response never holds a null list.
 */
package com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.hot;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.topic.model.TopicHotInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.topic.hot.list.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<TopicHotInfo> list = new ArrayList<>();
        /**
         * True when a further page exists. HotTopicViewModel only ever sends a request with the
         * default page.
         */
        public boolean hasNextPage;
    }
}
