/*
 * Sends a paged, keyword-based topic search: the arguments fill a topic ListRequest, which goes to
 * a TopicService proxy made once when the enum initializes. The proxy's NGCall is returned to the
 * caller.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.topic.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.topic.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum TopicServiceImpl {
    INSTANCE;

    private TopicService delegate = DiablobaseData.getInstance().createMasoXInterface(TopicService.class);

    public NGCall<ListResponse> list(
        String keyword,

        int page,
        int size,

        Boolean isPersonalized
    ) {
        ListRequest req = new ListRequest();
        req.data.keyword = keyword;
        // page and size are primitives, so the request always has a page number and size.
        req.data.page.page = page;
        req.data.page.size = size;
        req.data.isPersonalized = isPersonalized;
        return delegate.list(req);
    }
}
