/*
 * Gives one shared entry point to the game store StoreService. Each method builds its request,
 * turns plain page and size numbers into a Page through toPage, and returns the delegate's NGCall
 * for it.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.game;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.GameListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendPreviewResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.RecommendResponse;

/**
 * Enum singleton over the game store StoreService.
 */
public enum StoreServiceImpl {
    INSTANCE;

    /**
     * The delegate is created once, when the enum is first used. All methods share it.
     */
    private final StoreService delegate = DiablobaseData.getInstance().createMasoXInterface(StoreService.class);

    public NGCall<MenuTabResponse> menuTab() {
        return delegate.menuTab(new MenuTabRequest());
    }

    /**
     * bizData is a long here but an int in recommend and recommendPreview. For example,
     * gameList(1, 5L, 2, 20) sends bizType 1, bizData 5 and a page of {page 2, size 20}.
     */
    public NGCall<GameListResponse> gameList(int bizType, long bizData, int page, int size) {
        GameListRequest request = new GameListRequest();
        request.data.bizType = bizType;
        request.data.bizData = bizData;
        request.data.page = toPage(page, size);
        return delegate.gameList(request);
    }

    /**
     * recommend and recommendPreview fill the very same fields. Only the endpoint the delegate
     * calls differs.
     */
    public NGCall<RecommendResponse> recommend(long pageId, int bizType, int bizData, int page, int size) {
        RecommendRequest request = new RecommendRequest();
        request.data.pageId = pageId;
        request.data.bizType = bizType;
        request.data.bizData = bizData;
        request.data.page = toPage(page, size);
        return delegate.recommend(request);
    }

    /**
     * Each call builds its own Page, so one call's paging values never leak into another's.
     */
    public NGCall<RecommendPreviewResponse> recommendPreview(long pageId, int bizType, int bizData, int page, int size) {
        RecommendPreviewRequest request = new RecommendPreviewRequest();
        request.data.pageId = pageId;
        request.data.bizType = bizType;
        request.data.bizData = bizData;
        request.data.page = toPage(page, size);
        return delegate.recommendPreview(request);
    }

    /**
     * Nothing is checked: page and size go to the server just as given, zero or negative values
     * included.
     */
    private static Page toPage(int page, int size) {
        Page p = new Page();
        p.page = page;
        p.size = size;
        return p;
    }
}
