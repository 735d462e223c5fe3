/*
 * Single-instance enum that requests the post list for a topic tab. The API proxy is created once
 * when the enum initialises, and postList builds a new request on every call.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend;

import com.zalbemex.ping.post.api.model.pojo.PostListResponse;
import com.zalbemex.ping.post.base.model.remote.ping_feed.recommend.topicTab.PostListRequest;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import postfeed.api.TopicTabPostListApi;

public enum TopicTabServiceImpl {
    INSTANCE;
    private TopicTabPostListApi delegate;

    TopicTabServiceImpl(){
        delegate = DiablobaseData.getInstance().createMasoXInterface(TopicTabPostListApi.class);
    }

    /**
     * Fills the topic id, sort type, paging and the three flags into a new request and returns the
     * proxy's call. Unlike the home-tab version, nothing here is nulled or checked.
     */
    public NGCall<PostListResponse> postList(Long selectTopicId,Long sortType,int page,int size,Boolean isPersonalized,Boolean queryNoFollow,Boolean isFirst){
        PostListRequest request = new PostListRequest();
        request.data.request.sortType = sortType;
        request.data.page.page = page;
        request.data.page.size = size;
        request.data.request.isPersonalized= isPersonalized;
        request.data.request.queryNoFollow = queryNoFollow;
        request.data.request.selectTopicId = selectTopicId;
        request.data.request.isFirst = isFirst;
        return delegate.postList(request);
    }
}
