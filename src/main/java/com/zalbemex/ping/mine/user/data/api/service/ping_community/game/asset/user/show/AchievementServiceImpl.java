/*
 * Enum singleton that wraps a show status and an achievement id in a ChooseRequest and returns the
 * AchievementApi delegate's NGCall. The delegate is made once, at enum initialisation, and shared
 * by all callers.
 */
package com.zalbemex.ping.mine.user.data.api.service.ping_community.game.asset.user.show;

import com.zalbemex.ping.mine.user.data.api.model.ping_community.game.asset.user.show.achievement.ChooseRequest;
import com.zalbemex.ping.mine.user.data.api.model.ping_community.game.asset.user.show.achievement.ChooseResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import mm.AchievementApi;

public enum AchievementServiceImpl {
    INSTANCE;

    private AchievementApi delegate = DiablobaseData.getInstance().createMasoXInterface(AchievementApi.class);

    public NGCall<ChooseResponse> choose(final Boolean userPageShowStatus, final Long achievementId) {
        ChooseRequest request = new ChooseRequest();
        // Fills the DTO the ChooseRequest constructor already created, so no extra object
        // allocation is needed here.
        request.data.chooseUserShowAchievementDTO.userPageShowStatus =  userPageShowStatus;
        request.data.chooseUserShowAchievementDTO.achievementId = achievementId;
        return delegate.choose(request);
    }
}
