/*
 * Typed answer of ListServiceImpl.search: one page of Topic entries, plus hasNextPage telling
 * whether another page may follow. Result and its list are created up front, so a new response
 * holds an empty list, not null.
 */
package com.zalbemex.ping.topic.model.ping_community.topic.list;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.zalbemex.ping.topic.model.Topic;
import java.util.ArrayList;
import java.util.List;

/**
 * Response of /api/ping-community.topic.list.search.
 */
@ModelRef
public class SearchResponse extends NGResponse<SearchResponse.Result> {

    public SearchResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<Topic> list = new ArrayList<>();
        public boolean hasNextPage;
    }
}
