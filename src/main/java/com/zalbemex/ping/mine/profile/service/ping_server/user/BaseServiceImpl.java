/*
 * Enum singleton that copies eight separate profile values into a fresh UpdateRequest and passes
 * it to a BaseService delegate, returning the delegate's NGCall. The delegate is created once,
 * when INSTANCE is initialised, and every caller of update shares it.
 */
package com.zalbemex.ping.mine.profile.service.ping_server.user;

import com.zalbemex.ping.mine.profile.model.ping_server.user.base.UpdateRequest;
import com.zalbemex.ping.mine.profile.model.ping_server.user.base.UpdateResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum BaseServiceImpl {
    INSTANCE;

    /**
     * Built when the enum class initialises, so there is one delegate for the whole process.
     */
    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    public NGCall<UpdateResponse> update(String nickName, Integer gender, String avatarUrl,
                                          Integer showMyGame,
                                          Integer showMyGroup,
                                          Integer showMyStandings,
                                          Integer showLikePost,
                                          Integer showInLocal) {
        // Each argument goes into the info object the request constructor pre-built; null
        // arguments stay null in the request.
        UpdateRequest request = new UpdateRequest();
        request.data.userUpdateInfo.nickName = nickName;
        request.data.userUpdateInfo.gender = gender;
        request.data.userUpdateInfo.avatarUrl = avatarUrl;
        request.data.userUpdateInfo.showMyGame = showMyGame;
        request.data.userUpdateInfo.showMyGroup = showMyGroup;
        request.data.userUpdateInfo.showMyStandings = showMyStandings;
        request.data.userUpdateInfo.showLikePost = showLikePost;
        request.data.userUpdateInfo.showInLocal = showInLocal;
        return delegate.update(request);
    }
}
