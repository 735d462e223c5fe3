/*
 * Wraps the activeInformation BaseService in one shared instance. The service proxy is created
 * once through DiablobaseData, and detail builds its request from a plain id.
 */
package com.zalbemex.ping.gameinfo.api.service.ping_server.activeInformation;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailRequest;
import com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse;

/**
 * Enum singleton over the activeInformation BaseService.
 */
public enum BaseServiceImpl {
    /**
     * The enum constant is the only instance, and the delegate is built when the enum is first
     * used.
     */
    INSTANCE;

    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    public NGCall<DetailResponse> detail(long id) {
        DetailRequest request = new DetailRequest();
        request.data.id = id;
        return delegate.detail(request);
    }
}
