/*
 * Response model for a vote; Result reports success as a boolean together with an NGState.
 */
package com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * 投票应答签名：/api/ping-community.moment.option.vote?ver=1.0.0
 */
@ModelRef
public class VoteResponse extends NGResponse<VoteResponse.Result> {

	/**
	 * data starts as an empty Result, so value reads false until it is assigned.
	 */
	public VoteResponse() {
		this.data = new Result();
	}

    @ModelRef
    public static class Result {

        /**
        * 是否投票成功
        */
        public boolean value;
        
        /**
        * 返回的请求状态码
        */
        public NGState state;

    }
}
