/*
 * Singleton facade over the guidance remote service. Each method fills a request model and hands
 * it to a proxy created once from the MasoX interface factory. It returns the resulting NGCall
 * without executing it, so the caller decides when and how to run it.
 */
package com.zalbemex.ping.guide.model.remote.ping_community.follow;

import com.zalbemex.ping.guide.api.model.pojo.StatusResponse;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.ChooseRequest;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.ChooseResponse;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.StatusRequest;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.TopicListRequest;
import com.zalbemex.ping.guide.model.ping_community.follow.guidance.TopicListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

public enum GuidanceServiceImpl {

    INSTANCE;

    /**
     * Built when the enum constant is first initialised and then shared by every call through
     * INSTANCE.
     */
    private GuidanceService delegate = DiablobaseData.getInstance().createMasoXInterface(GuidanceService.class);

    /**
     * Both lists are stored on the request as given, without copying or null checks.
     */
    public NGCall<ChooseResponse> choose(List<Long> gamePlatformIds, List<Long> topicIds) {
        ChooseRequest request = new ChooseRequest();
        request.data.gamePlatformIds = gamePlatformIds;
        request.data.topicIds = topicIds;
        return delegate.choose(request);
    }

    public NGCall<StatusResponse> status() {
        StatusRequest request = new StatusRequest();
        return delegate.status(request);
    }

    /**
     * The scene is boxed, so a null scene leaves the request field null.
     */
    public NGCall<TopicListResponse> topicList(Integer scene) {
        TopicListRequest request = new TopicListRequest();
        request.data.scene = scene;
        return delegate.topicList(request);
    }
}
