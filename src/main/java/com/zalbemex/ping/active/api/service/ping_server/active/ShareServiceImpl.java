/*
 * Wraps a ShareService interface that DiablobaseData creates once, when the enum's single constant
 * is initialised. Each detail call builds a new empty DetailRequest and returns the resulting
 * NGCall to the caller.
 */
package com.zalbemex.ping.active.api.service.ping_server.active;

import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailRequest;
import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton over ShareService: the share activity detail.
 */
public enum ShareServiceImpl {
    INSTANCE;

    private final ShareService delegate = DiablobaseData.getInstance().createMasoXInterface(ShareService.class);

    public NGCall<DetailResponse> detail() {
        return delegate.detail(new DetailRequest());
    }
}
