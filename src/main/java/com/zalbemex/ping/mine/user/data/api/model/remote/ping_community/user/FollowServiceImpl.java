/*
 * Enum singleton that builds a ChangeRequest from an id and a status and returns the NGCall from
 * the FollowApi delegate. The delegate is created once, when INSTANCE initialises.
 */
package com.zalbemex.ping.mine.user.data.api.model.remote.ping_community.user;

import com.zalbemex.ping.mine.user.data.api.model.pojo.ping_community.user.follow.ChangeRequest;
import com.zalbemex.ping.mine.user.data.api.model.pojo.ping_community.user.follow.ChangeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import followapi.FollowApi;

public enum FollowServiceImpl {
    INSTANCE;

    private FollowApi delegate = DiablobaseData.getInstance().createMasoXInterface(FollowApi.class);
    public NGCall<ChangeResponse> change (Long biubiuId, Integer status){
        ChangeRequest request = new ChangeRequest();
        // Both values are copied as given, so a null id or status stays null in the request.
        request.data.biubiuId = biubiuId;
        request.data.status = status;
        return delegate.change(request);
    }
}
