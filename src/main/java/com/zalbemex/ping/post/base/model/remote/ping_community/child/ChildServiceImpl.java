/*
 * Fetches the child topics of a parent topic through a ChildTopicApi delegate created once, when
 * the enum initializes.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.child;

import com.zalbemex.ping.post.base.model.pojo.ping_community.child.ListRequest;
import com.zalbemex.ping.post.base.model.pojo.ping_community.child.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import ln.ChildTopicApi;

public enum ChildServiceImpl {

    INSTANCE;
    private ChildTopicApi delegate = DiablobaseData.getInstance().createMasoXInterface(ChildTopicApi.class);

    /**
     * Each call builds a fresh request, so nothing carries over between pages; the caller supplies
     * lastTopicId to continue after an earlier page.
     */
    public NGCall<ListResponse> list(Long topicId, Long lastTopicId, Integer size) {
        ListRequest request = new ListRequest();
        request.data.topicId = topicId;
        request.data.lastTopicId = lastTopicId;
        request.data.size = size;
        return delegate.list(request);
    }
}
