/*
 * Enum singleton that fills a PostListRequest from plain arguments and passes it to a PostListApi
 * proxy created through DiablobaseData. Location, city and tags go into data.localTabRequest and
 * the paging values into data.page, and the resulting NGCall is returned to the caller.
 */
package com.zalbemex.boom.powerpage.api.model.remote.ping_feed.recommend;

import lorvabex.PostListApi;

import com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab.PostListRequest;
import com.zalbemex.boom.powerpage.api.model.pojo.ping_feed.recommend.localTab.PostListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

/**
* API enum
*/
public enum LocalTabServiceImpl {

    INSTANCE;

    private PostListApi delegate;

    LocalTabServiceImpl() {
        // Runs once, when INSTANCE is initialized, so all postList calls share one proxy.
        delegate = DiablobaseData.getInstance().createMasoXInterface(PostListApi.class);
    }


    public NGCall<PostListResponse> postList(Float longitude, Float latitude, String city, List<PostListRequest.TagValueInfoDTO> tagValueInfos, int page, int size) {
        PostListRequest postListRequest = new PostListRequest();
        postListRequest.data.localTabRequest.longitude = longitude;
        postListRequest.data.localTabRequest.latitude = latitude;
        postListRequest.data.localTabRequest.city = city;
        // The caller's list object replaces the default empty list, so later changes to that list
        // also show up in this request.
        postListRequest.data.localTabRequest.tagValueInfos = tagValueInfos;
        postListRequest.data.page.page = page;
        postListRequest.data.page.size = size;
        return delegate.postList(postListRequest);
    }

}
