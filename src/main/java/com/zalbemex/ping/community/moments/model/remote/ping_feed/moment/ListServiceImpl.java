/*
 * Enum singleton around a FeedMomentListServiceApi proxy. post assembles a PostRequest from a
 * moment ID and paging values and returns the delegate's NGCall for a PostResponse.
 */
package com.zalbemex.ping.community.moments.model.remote.ping_feed.moment;

import feedapi.FeedMomentListServiceApi;

import com.zalbemex.ping.community.moments.model.pojo.ping_feed.moment.list.PostRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_feed.moment.list.PostResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * 首页分页
 */

public enum ListServiceImpl {
    INSTANCE;
    
    private FeedMomentListServiceApi delegate;

    /**
     * Created once, when the enum constant is initialised, and reused by every post call.
     */
    ListServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(FeedMomentListServiceApi.class);
    }

    
	/**
	 * 首页分页
	 * @param momentId 说说ID
	 * @param page 页码
	 * @param size 每页 个数
	 * @return PostResponse
	 */
	public NGCall<PostResponse> post(Long momentId,int page,int size){
		// The moment ID goes onto data, while page and size go onto the page object that data
		// inherits from IndexPageRequest.
		PostRequest request = new PostRequest();
		request.data.momentId = momentId;
		request.data.page.page = page;
		request.data.page.size = size;
        return delegate.post(request);
	}

}
