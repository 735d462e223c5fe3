package com.zalbemex.ping.topic.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.model.ping_community.topic.list.SearchRequest;
import com.zalbemex.ping.topic.model.ping_community.topic.list.SearchResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization.
 */
public enum ListServiceImpl {
    INSTANCE;

    private ListService delegate = DiablobaseData.getInstance().createMasoXInterface(ListService.class);

    /**
     * One page of the topics matching the keyword.
     */
    public NGCall<SearchResponse> search(String keyword, int page, int size) {
        SearchRequest request = new SearchRequest();
        request.data.keyword = keyword;
        request.data.page.page = page;
        request.data.page.size = size;
        return (NGCall<SearchResponse>) delegate.search(request);
    }
}
