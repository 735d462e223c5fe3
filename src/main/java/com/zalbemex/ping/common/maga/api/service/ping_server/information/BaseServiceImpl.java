/*
 * expose puts the caller's list of ExposeRequest.RequestList entries into a new ExposeRequest. It
 * sends the request through this package's BaseService proxy, made once when INSTANCE is first
 * used.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.information;

import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.information.base.ExposeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

/**
 * Enum singleton over the information BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    public NGCall<ExposeResponse> expose(List<ExposeRequest.RequestList> list) {
        ExposeRequest request = new ExposeRequest();
        request.data.list = list;
        return delegate.expose(request);
    }
}
