/*
 * Enum singleton that sends achievement lookups for one topic. INSTANCE builds an AchievementApi
 * proxy through DiablobaseData once, on first use. get puts the topic id, null included, into a
 * GetRequest and returns the proxy's NGCall.
 */
package com.zalbemex.ping.post.publish.model.remote.ping_community.game.asset.account;

import talbevan.AchievementApi;

import com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement.GetRequest;
import com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

public enum AchievementServiceImpl {
    INSTANCE;

    private AchievementApi delegate;

    AchievementServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(AchievementApi.class);
    }

    public NGCall<GetResponse> get(Long topicId) {
        GetRequest request = new GetRequest();
        request.data.topicId = topicId;
        return delegate.get(request);
    }
}
