/*
 * Search request filled by ListServiceImpl.search. The constructor creates Data, and Data creates
 * its NGPage, so keyword, page.page and page.size can all be assigned directly without null
 * checks.
 */
package com.zalbemex.ping.topic.model.ping_community.topic.list;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.topic.list.search.
 */
@ModelRef
public class SearchRequest extends NGRequest<SearchRequest.Data> {

    public SearchRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String keyword;
        public NGPage page = new NGPage();
    }
}
