/*
 * Sends a follow action for a moment: follow() puts the moment id and follow type into a new
 * FollowRequest's data and passes it to a ZenvoLioApi instance. The single enum constant creates
 * that instance once, when the enum is first used, and reuses it for every call.
 */
package com.zalbemex.ping.community.moments.follow.model.remote.ping_community;

import app.zenvolio.ZenvoLioApi;
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.FollowRequest;
import com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.FollowResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum MomentServiceImpl {
    INSTANCE;
    private ZenvoLioApi delegate = DiablobaseData.getInstance().createMasoXInterface(ZenvoLioApi.class);

    public NGCall<FollowResponse> follow(Long momentId, Integer followType) {
        FollowRequest request = new FollowRequest();
        // Both parameters are boxed, so a null argument is stored as null in the request data.
        request.data.momentId = momentId;
        request.data.followType = followType;
        return delegate.follow(request);
    }
}
