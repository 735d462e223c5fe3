/*
 * Single-instance enum that sends home-tab feed requests. Its API proxy is created once, when the
 * enum is initialised, and postList copies its arguments into a new request and returns the
 * proxy's call.
 */
package com.zalbemex.ping.post.base.model.remote.ping_feed.recommend;

import android.text.TextUtils;

import com.zalbemex.ping.post.api.model.pojo.PostListResponse;
import com.zalbemex.ping.post.base.model.pojo.ping_feed.recommend.homeTab.PostListRequest;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import postfeed.api.HomeTabPostListApi;

public enum HomeTabServiceImpl {
    INSTANCE;
    private HomeTabPostListApi delegate;

    HomeTabServiceImpl(){
        delegate = DiablobaseData.getInstance().createMasoXInterface(HomeTabPostListApi.class);
    }

    /**
     * itemId must be non-null, because comparing it with -1L unboxes it.
     */
    public NGCall<PostListResponse> postList(Integer scene, Boolean isPersonalized, Boolean queryNoFollow, Long itemId,String actionType,String actionValue,int page,int size,Boolean isLikeTopic){
        PostListRequest request = new PostListRequest();
        request.data.request.scene = scene;
        request.data.request.isPersonalized= isPersonalized;
        request.data.request.queryNoFollow = queryNoFollow;
        request.data.request.isLikeTopic = isLikeTopic;
        // Real-time recommendation is only sent when an item and action type are given
        if (itemId != -1L && !TextUtils.isEmpty(actionType)) {
            request.data.request.realtimeRecommend.itemId = itemId;
            request.data.request.realtimeRecommend.actionType = actionType;
            request.data.request.realtimeRecommend.actionValue = actionValue;
        } else {
            request.data.request.realtimeRecommend = null;
        }
        // Paging values are passed through unchanged, so page numbering follows whatever the
        // server expects.
        request.data.page.page = page;
        request.data.page.size = size;
        return delegate.postList(request);
    }
}
