/*
 * Enum singleton that builds a MomentUnlikeService proxy once, when INSTANCE is first initialised.
 * unlike places the moment ID into a new UnlikeRequest and returns the NGCall produced by that
 * proxy.
 */
package com.zalbemex.ping.community.moments.model.remote.ping_community;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.UnlikeRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.UnlikeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import api.moment.MomentUnlikeService;

public enum  MomentServiceImpl {
    INSTANCE;

    private MomentUnlikeService delegate;

    /**
     * Runs once, when the enum constant is created, so every unlike call shares this one delegate.
     */
    MomentServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(MomentUnlikeService.class);
    }

    /**
    * 取消点赞
    * @param momentId 说说ID
    * @return UnlikeResponse
    */
    public NGCall<UnlikeResponse> unlike(Long momentId) {
        // A fresh request is built for each call, so no state carries over between unlikes.
        UnlikeRequest request = new UnlikeRequest();
        request.data.momentId = momentId;
        return delegate.unlike(request);
    }

}
