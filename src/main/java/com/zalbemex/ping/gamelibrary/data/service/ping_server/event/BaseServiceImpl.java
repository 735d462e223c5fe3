/*
 * Gives one shared entry point to the event BaseService. list puts its arguments into a
 * ListRequest and hands it to the delegate.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.event;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListResponse;

/**
 * Enum singleton over the event BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * The ints areaId and operationStatus are boxed into the request. The Page object is stored as
     * a reference, so a later change to it by the caller shows in this request.
     */
    public NGCall<ListResponse> list(int areaId, int operationStatus, Page page) {
        ListRequest request = new ListRequest();
        request.data.areaId = areaId;
        request.data.operationStatus = operationStatus;
        request.data.page = page;
        return delegate.list(request);
    }
}
