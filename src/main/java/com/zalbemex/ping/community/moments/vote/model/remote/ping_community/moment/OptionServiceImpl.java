/*
 * Enum singleton that creates a VoteApi proxy once at initialisation. vote builds a VoteRequest
 * from the moment and option IDs and returns the delegate's NGCall.
 */
package com.zalbemex.ping.community.moments.vote.model.remote.ping_community.moment;

import api.vote.VoteApi;

import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteRequest;
import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * 投票
 */
public enum OptionServiceImpl {
	INSTANCE;

	private VoteApi delegate;

	OptionServiceImpl() {
		delegate = DiablobaseData.getInstance().createMasoXInterface(VoteApi.class);
	}

	/**
		* 投票动作
		* @param momentId 动态id
		* @param optionId 选项id
		* @return VoteResponse
		*/
	public NGCall<VoteResponse> vote(Long momentId, Long optionId) {
		// The IDs are assigned without checks; parcelling this request later requires both to be
		// non-null.
		VoteRequest request = new VoteRequest();
		request.data.momentId = momentId;
		request.data.optionId = optionId;
		return delegate.vote(request);
	}

}
