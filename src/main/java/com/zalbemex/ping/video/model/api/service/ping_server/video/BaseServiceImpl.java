/*
 * Enum singleton that sends expose reports through one BaseService implementation, created when
 * INSTANCE is initialised.
 */
package com.zalbemex.ping.video.model.api.service.ping_server.video;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.video.model.api.model.ping_server.video.base.ExposeRequest;
import com.zalbemex.ping.video.model.api.model.ping_server.video.base.ExposeResponse;

import java.util.List;

public enum BaseServiceImpl {
    INSTANCE;

    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * The caller's list object itself becomes the request list; it is not copied.
     */
    public NGCall<ExposeResponse> expose(List<ExposeRequest.RequestList> list) {
        ExposeRequest request = new ExposeRequest();
        request.data.list = list;
        return delegate.expose(request);
    }
}
