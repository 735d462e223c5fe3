/*
 * Enum singleton around a MomentListApi proxy. search fills a SearchRequest with a topic ID and a
 * topic name and returns the delegate's NGCall.
 */
package com.zalbemex.ping.community.moments.model.remote.ping_community.moment;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.list.SearchRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.list.SearchResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import net.fenvenix.MomentListApi;

public enum ListServiceImpl {
    INSTANCE;

    private MomentListApi delegate;

    /**
     * The proxy is built once, on first use of INSTANCE, and shared by every search.
     */
    ListServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(MomentListApi.class);
    }

    /**
     * 查询动态列表
     * @param topicId 话题ID
     * @param topicName 话题名称
     * @return SearchResponse
     */
    public NGCall<SearchResponse> search(Long topicId, String topicName) {
        // Both the ID and the name are set on every call; either may be null, since neither is
        // checked.
        SearchRequest request = new SearchRequest();
        request.data.topicId = topicId;
        request.data.topicName = topicName;
        return delegate.search(request);
    }

}
