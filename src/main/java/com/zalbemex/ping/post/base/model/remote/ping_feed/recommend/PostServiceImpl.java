/*
 * Single-instance enum that requests posts related to a given post. The API proxy is created once
 * at enum initialisation, and each related call builds a fresh request.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend;

import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedRequest;
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.post.RelatedResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import postfeed.api.RelatedPostApi;

public enum PostServiceImpl {
    INSTANCE;
    private RelatedPostApi delegate;

    PostServiceImpl(){
        delegate = DiablobaseData.getInstance().createMasoXInterface(RelatedPostApi.class);
    }

    /**
     * Copies the post id, paging values and personalisation flag into a new request and returns
     * the proxy's call, with no checks on the arguments.
     */
    public NGCall<RelatedResponse> related(Long postId,int page,int size,Boolean isPersonalized){
        RelatedRequest request = new RelatedRequest();
        request.data.postId = postId;
        request.data.page.page = page;
        request.data.page.size = size;
        request.data.isPersonalized = isPersonalized;
        return delegate.related(request);
    }
}
