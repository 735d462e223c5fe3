/*
 * Loads a post's detail through a PostDetailApi delegate and attaches app activation data from the
 * startup service to each request.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.post;

import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailRequest;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.DetailResponse;
import com.zalbemex.ping.startup.api.StartTaskApi;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import mn.PostDetailApi;

import service.ServiceLocator;

public enum BaseServiceImpl {

    INSTANCE;
    private PostDetailApi delegate = DiablobaseData.getInstance().createMasoXInterface(PostDetailApi.class);

    public NGCall<DetailResponse> detail(Long postId) {
        DetailRequest request = new DetailRequest();
        request.data.postId = postId;
        // Looked up through ServiceLocator on every call, so each request carries whatever
        // StartTaskApi returns at that moment.
        request.data.appActivateReqDTO = ServiceLocator.get(StartTaskApi.class).getAppActivateReqDTO();
        return delegate.detail(request);
    }
}
