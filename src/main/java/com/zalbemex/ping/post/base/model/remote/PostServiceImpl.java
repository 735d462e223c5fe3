/*
 * Fetches the posts a user has liked by filling a ListRequest and passing it to a LikedPostApi
 * delegate created once with the enum.
 */
package com.zalbemex.ping.post.base.model.remote;

import com.zalbemex.ping.post.api.model.pojo.ListResponse;
import com.zalbemex.ping.post.base.model.pojo.ListRequest;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.post.like.LikedPostApi;

public enum PostServiceImpl {

	INSTANCE;
	private LikedPostApi delegate = DiablobaseData.getInstance().createMasoXInterface(LikedPostApi.class);
	
	/**
	 * Page and size go into the inherited page object; the two flags stay boxed, so a null is
	 * passed through unchanged.
	 */
	public NGCall<ListResponse> list(Long biubiuId,int page,int size,Boolean selfState,Boolean hasDeclare){
		ListRequest request = new ListRequest();
		request.data.biubiuId=biubiuId;
		request.data.page.page=page;
		request.data.page.size=size;
		request.data.selfState=selfState;
		request.data.hasDeclare=hasDeclare;
		return delegate.list(request);
	}
}
