/*
 * Builds a topic-detail SearchRequest from keyword, topic id, sort type, post filter, extend-info
 * and personalization options plus paging. It sends the request through a proxy of SearchApi2, not
 * of a PageService, which is created once when the single enum constant initializes, and returns
 * the resulting NGCall.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search.topic.detail;

import com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page.SearchRequest;
import com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page.SearchResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.search2.SearchApi2;

public enum PageServiceImpl {
    INSTANCE;

    /**
     * The proxy's interface is SearchApi2, and its search method receives this topic-detail
     * request.
     */
    private SearchApi2 delegate = DiablobaseData.getInstance().createMasoXInterface(SearchApi2.class);

    public NGCall<SearchResponse> search(
        String keyword,

        Long topicId,
        Integer sortType,
        Integer postFilterType,
        Boolean needExtendInfo,
        Boolean isPersonalized,

        int page,
        int size
    ) {
        SearchRequest req = new SearchRequest();
        req.data.keyword = keyword;

        // The boxed options are copied as given, so a null topicId, sort type or filter reaches
        // the request unchanged.
        req.data.topicId = topicId;
        req.data.sortType = sortType;
        req.data.postFilterType = postFilterType;
        req.data.needExtendInfo = needExtendInfo;
        req.data.isPersonalized = isPersonalized;

        // Only the two paging values are primitives and always hold a number.
        req.data.page.page = page;
        req.data.page.size = size;
        return delegate.search(req);
    }
}
