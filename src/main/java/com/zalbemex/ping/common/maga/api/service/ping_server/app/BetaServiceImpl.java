/*
 * download() sends an empty DownloadRequest through a BetaService proxy, which is created when the
 * enum is first used. It returns the delegate's NGCall to the caller unchanged.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.app;

import com.zalbemex.ping.common.maga.api.model.ping_server.app.beta.DownloadRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.beta.DownloadResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton over BetaService: the beta version of the app.
 */
public enum BetaServiceImpl {
    INSTANCE;

    private final BetaService delegate = DiablobaseData.getInstance().createMasoXInterface(BetaService.class);

    public NGCall<DownloadResponse> download() {
        DownloadRequest request = new DownloadRequest();
        return delegate.download(request);
    }
}
