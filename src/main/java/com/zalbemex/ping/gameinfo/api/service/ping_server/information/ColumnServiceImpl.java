/*
 * Exposes the two column calls of GameColumnApi through one shared instance. list sends an empty
 * request for all columns, and detail puts one column id into its request. Both return the call
 * without running it.
 */
package com.zalbemex.ping.gameinfo.api.service.ping_server.information;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.ListRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.ListResponse;

import app.gameinfo.GameColumnApi;

/**
 * Enum singleton over the news column API (GameColumnApi).
 */
public enum ColumnServiceImpl {
    INSTANCE;

    /**
     * Built once when the enum is first used, and shared by both methods.
     */
    private final GameColumnApi delegate = DiablobaseData.getInstance().createMasoXInterface(GameColumnApi.class);

    public NGCall<ListResponse> list() {
        return delegate.list(new ListRequest());
    }

    public NGCall<DetailResponse> detail(int columnId) {
        DetailRequest request = new DetailRequest();
        // The int is boxed into the Integer field, so a request sent from here always has a column
        // id.
        request.data.columnId = columnId;
        return delegate.detail(request);
    }
}
