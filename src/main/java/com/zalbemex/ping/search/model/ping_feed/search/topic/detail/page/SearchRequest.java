package com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-feed.search.topic.detail.page.search: one page of the posts of a topic found for a keyword.
 */
@ModelRef
public class SearchRequest extends NGRequest<SearchRequest.Data> {

    public SearchRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public String keyword;
        public Long topicId;
        public Integer sortType;
        public Integer postFilterType;
        public Boolean needExtendInfo;
        public Boolean isPersonalized;
        public Page page = new Page();
    }
}
