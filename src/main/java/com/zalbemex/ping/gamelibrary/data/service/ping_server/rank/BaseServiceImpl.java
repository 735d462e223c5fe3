/*
 * Gives one shared entry point to the rank BaseService. Each method fills a new request from its
 * arguments and returns the delegate's NGCall. Unlike the store service, the methods here take a
 * ready Page from the caller.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.rank;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.HotListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.HotListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.ReservationListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.ReservationListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.TagCategoryListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.TagCategoryListResponse;

/**
 * Enum singleton over the rank BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    /**
     * The delegate is built once, when INSTANCE is first used, and every ranking call reuses it.
     */
    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * The caller's Page goes into the request by reference. This holds for every method here.
     */
    public NGCall<HotListResponse> hotList(Page page) {
        HotListRequest request = new HotListRequest();
        request.data.page = page;
        return delegate.hotList(request);
    }

    public NGCall<ReservationListResponse> reservationList(Page page) {
        ReservationListRequest request = new ReservationListRequest();
        request.data.page = page;
        return delegate.reservationList(request);
    }

    /**
     * lastGameId is the id of the last game already shown ("" for the first page).
     */
    public NGCall<TagCategoryListResponse> tagCategoryList(Page page, String menuId, String lastGameId) {
        // menuId and lastGameId are sent as given. A null and an empty string are not told apart
        // or changed here.
        TagCategoryListRequest request = new TagCategoryListRequest();
        request.data.page = page;
        request.data.menuId = menuId;
        request.data.lastGameId = lastGameId;
        return delegate.tagCategoryList(request);
    }

    /**
     * areaId is boxed from an int, so the request always carries a number for it.
     */
    public NGCall<AreaListResponse> areaList(Page page, int areaId) {
        AreaListRequest request = new AreaListRequest();
        request.data.page = page;
        request.data.areaId = areaId;
        return delegate.areaList(request);
    }
}
