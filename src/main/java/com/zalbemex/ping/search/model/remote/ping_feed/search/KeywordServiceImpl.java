/*
 * Turns a scene, a keyword and a personalization flag into a keyword ListRequest, with no paging
 * fields, and returns the NGCall from a KeywordService proxy. The proxy is created once, when the
 * enum constant initializes.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.keyword.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.keyword.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum KeywordServiceImpl {
    INSTANCE;

    private KeywordService delegate = DiablobaseData.getInstance().createMasoXInterface(KeywordService.class);

    public NGCall<ListResponse> list(
        Integer scene,
        String keyword,

        Boolean isPersonalized
    ) {
        ListRequest req = new ListRequest();
        req.data.scene = scene;
        req.data.keyword = keyword;
        req.data.isPersonalized = isPersonalized;
        return delegate.list(req);
    }
}
