/*
 * Builds user-base requests for the server API. The enum singleton holds one UserBaseApi proxy,
 * and each method copies its arguments into a new request's data object and returns the call
 * without running it.
 */
package com.zalbemex.ping.mine.model.remote.ping_server.user;

import api.mine.UserBaseApi;

import com.zalbemex.ping.mine.model.ping_server.user.base.SpeedupGameListRequest;
import com.zalbemex.ping.mine.model.ping_server.user.base.SpeedupGameListResponse;
import com.zalbemex.ping.mine.model.ping_server.user.base.UpdateRequest;
import com.zalbemex.ping.mine.model.ping_server.user.base.UpdateResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum BaseServiceImpl {
    INSTANCE;

    private UserBaseApi delegate = DiablobaseData.getInstance().createMasoXInterface(UserBaseApi.class);

    /**
     * Arguments are copied as given, so a null Long, Integer or Boolean goes into the request
     * unchanged.
     */
    public NGCall<SpeedupGameListResponse> speedupGameList(Long biubiuId, Integer platformId, Boolean selfState) {
        SpeedupGameListRequest request = new SpeedupGameListRequest();
        request.data.biubiuId = biubiuId;
        request.data.platformId = platformId;
        request.data.selfState = selfState;
        return delegate.speedupGameList(request);
    }

    /**
     * Each argument fills the same-named field of userUpdateInfo; nothing is checked or left out
     * here, so null fields go into the request as null.
     */
    public NGCall<UpdateResponse> update(Integer gender, Integer showMyGroup, Integer showMyStandings, String avatarUrl, String nickName, Integer showMyGame, Integer showLikePost) {
        UpdateRequest request = new UpdateRequest();
        request.data.userUpdateInfo.gender = gender;
        request.data.userUpdateInfo.showMyGroup = showMyGroup;
        request.data.userUpdateInfo.showMyStandings = showMyStandings;
        request.data.userUpdateInfo.avatarUrl = avatarUrl;
        request.data.userUpdateInfo.nickName = nickName;
        request.data.userUpdateInfo.showMyGame = showMyGame;
        request.data.userUpdateInfo.showLikePost = showLikePost;
        return delegate.update(request);
    }

}
