/*
 * Packs a game search query (keyword, page number, page size and personalization flag) into a game
 * ListRequest. It then returns the NGCall from a GameService proxy that is created once, via
 * DiablobaseData, when the enum initializes.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.search;

import com.zalbemex.ping.search.model.ping_feed.search.game.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.game.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;


public enum GameServiceImpl {
    INSTANCE;

    private GameService delegate = DiablobaseData.getInstance().createMasoXInterface(GameService.class);

    public NGCall<ListResponse> list(
        String keyword,

        int page,
        int size,

        Boolean isPersonalized
    ) {
        ListRequest req = new ListRequest();
        req.data.keyword = keyword;
        // Paging values are primitives and are always set, while keyword and isPersonalized may
        // arrive null.
        req.data.page.page = page;
        req.data.page.size = size;
        req.data.isPersonalized = isPersonalized;
        return delegate.list(req);
    }
}
