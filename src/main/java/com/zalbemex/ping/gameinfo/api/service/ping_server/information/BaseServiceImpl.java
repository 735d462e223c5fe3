/*
 * Turns plain arguments into request objects for the news API and returns the calls without
 * running them, so callers choose when and where to run them. One GameInfoApi2 proxy is created
 * with the enum's single instance and shared by every method. flow and listByColumnId build their
 * paging through toPage.
 */
package com.zalbemex.ping.gameinfo.api.service.ping_server.information;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.FlowRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.FlowResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.GameTabRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.GameTabResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.ListByColumnIdRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.ListByColumnIdResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.RealtimeExposeRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.RealtimeExposeResponse;

import java.util.List;

import app.gameinfo.GameInfoApi2;

/**
 * Enum singleton over the news API (GameInfoApi2).
 */
public enum BaseServiceImpl {
    INSTANCE;

    /**
     * Created once, on first use of INSTANCE, and reused by every call below.
     */
    private final GameInfoApi2 delegate = DiablobaseData.getInstance().createMasoXInterface(GameInfoApi2.class);

    public NGCall<DetailResponse> detail(long informationId) {
        DetailRequest request = new DetailRequest();
        request.data.informationId = informationId;
        return delegate.detail(request);
    }

    /**
     * infoVersion is the one the previous page returned (0 for the first page).
     */
    public NGCall<FlowResponse> flow(int gameId, int page, int size, long infoVersion) {
        FlowRequest request = new FlowRequest();
        request.data.gameId = gameId;
        // page and size are copied as given; no range is checked here.
        request.data.page = toPage(page, size);
        request.data.infoVersion = infoVersion;
        return delegate.flow(request);
    }

    /**
     * Uses the same paging as flow, plus the column id and a type that is passed on unchanged.
     */
    public NGCall<ListByColumnIdResponse> listByColumnId(int columnId, int page, int size, int type, long infoVersion) {
        ListByColumnIdRequest request = new ListByColumnIdRequest();
        request.data.columnId = columnId;
        request.data.page = toPage(page, size);
        request.data.type = type;
        request.data.infoVersion = infoVersion;
        return delegate.listByColumnId(request);
    }

    public NGCall<GameTabResponse> gameTab() {
        // The game tab request takes no parameters, so a fresh empty request is sent.
        return delegate.gameTab(new GameTabRequest());
    }

    /**
     * Sends the ids of items just shown; exitTime is non-zero when the user left the page.
     */
    public NGCall<RealtimeExposeResponse> realtimeExpose(List<Long> ids, long exitTime) {
        RealtimeExposeRequest request = new RealtimeExposeRequest();
        request.data.ids = ids;
        request.data.exitTime = exitTime;
        return delegate.realtimeExpose(request);
    }

    /**
     * Wraps a page number and size in the Page object used by flow and listByColumnId; for
     * example, page 2 and size 20 give a Page with page=2 and size=20.
     */
    private static Page toPage(int page, int size) {
        Page p = new Page();
        p.page = page;
        p.size = size;
        return p;
    }
}
