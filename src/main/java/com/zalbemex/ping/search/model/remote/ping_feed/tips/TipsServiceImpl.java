/*
 * Turns a scene id and its scene parameter, plus a personalization flag, into a tips ListRequest
 * and returns the NGCall from a TipsService proxy. The proxy is created once, through
 * DiablobaseData, at enum initialization.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.tips;

import com.zalbemex.ping.search.model.ping_feed.search.tips.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.tips.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum TipsServiceImpl {
    INSTANCE;

    private TipsService delegate = DiablobaseData.getInstance().createMasoXInterface(TipsService.class);

    public NGCall<ListResponse> list(
        Integer scene,
        String sceneParam,

        boolean isPersonalized
    ) {
        ListRequest req = new ListRequest();
        req.data.scene = scene;
        req.data.sceneParam = sceneParam;
        // isPersonalized is a primitive boolean here, so it is always true or false, while scene
        // and sceneParam may be null.
        req.data.isPersonalized = isPersonalized;
        return delegate.list(req);
    }
}
