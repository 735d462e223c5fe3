/*
 * Packs a keyword with page number, page size and personalization flag into a switchGame
 * ListRequest. It returns the NGCall from a SwitchGameService proxy that the single enum constant
 * creates once through DiablobaseData.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.switchGame.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.switchGame.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum SwitchGameServiceImpl {
    INSTANCE;

    private SwitchGameService delegate = DiablobaseData.getInstance().createMasoXInterface(SwitchGameService.class);

    public NGCall<ListResponse> list(
        String keyword,

        int page,
        int size,

        Boolean isPersonalized
    ) {
        ListRequest req = new ListRequest();
        req.data.keyword = keyword;
        // Both paging fields are written into the nested page object of the request data; keyword
        // and the flag are copied as references, nulls included.
        req.data.page.page = page;
        req.data.page.size = size;
        req.data.isPersonalized = isPersonalized;
        return delegate.list(req);
    }
}
