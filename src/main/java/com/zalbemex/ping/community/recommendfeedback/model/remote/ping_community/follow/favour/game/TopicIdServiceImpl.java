/*
 * Singleton wrapper over TopicFavourApi. get() copies the utdId into a new GetRequest and returns
 * the NGCall that the delegate builds for it. The delegate interface is created once, when
 * INSTANCE is initialized.
 */
package com.zalbemex.ping.community.recommendfeedback.model.remote.ping_community.follow.favour.game;

import com.zalbemex.ping.community.recommendfeedback.model.pojo.ping_community.follow.favour.game.topicId.GetRequest;
import com.zalbemex.ping.community.recommendfeedback.model.pojo.ping_community.follow.favour.game.topicId.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import community.recommend.TopicFavourApi;

public enum TopicIdServiceImpl {
    INSTANCE;

    private TopicFavourApi delegate = DiablobaseData.getInstance().createMasoXInterface(TopicFavourApi.class);

    public NGCall<GetResponse> get(String utdId) {
        GetRequest request = new GetRequest();
        request.data.utdId = utdId;
        return delegate.get(request);
    }
}
