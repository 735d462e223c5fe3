/*
 * upgrade() takes no arguments and sends a fresh, empty UpgradeRequest through an UpgradeApi
 * proxy. The proxy is created once, when INSTANCE is first used, and the delegate's NGCall goes
 * back to the caller.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.app;

import com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade.UpgradeRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade.UpgradeResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import serverapi.UpgradeApi;

/**
 * Enum singleton over UpgradeApi: the newest version of the app.
 */
public enum UpgradeServiceImpl {
    INSTANCE;

    private final UpgradeApi delegate = DiablobaseData.getInstance().createMasoXInterface(UpgradeApi.class);

    public NGCall<UpgradeResponse> upgrade() {
        UpgradeRequest request = new UpgradeRequest();
        return delegate.upgrade(request);
    }
}
