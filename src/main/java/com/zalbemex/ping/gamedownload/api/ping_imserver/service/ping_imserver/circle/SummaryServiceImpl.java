/*
 * Exposes the summary remote call through one enum instance; its constructor asks the shared data
 * singleton for a typed interface once, on first use of INSTANCE, and every later call reuses it.
 */
package com.zalbemex.ping.gamedownload.api.ping_imserver.service.ping_imserver.circle;

import com.zalbemex.ping.gamedownload.api.ping_imserver.model.ping_imserver.circle.summary.GetRequest;
import com.zalbemex.ping.gamedownload.api.ping_imserver.model.ping_imserver.circle.summary.GetResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import java.util.List;

import masoapi.SummaryApi;

public enum SummaryServiceImpl {
    INSTANCE;

    private SummaryApi delegate;

    private SummaryServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(SummaryApi.class);
    }

    /**
     * Copies both arguments into a new request unchanged and returns the call object the delegate
     * produces.
     */
    public NGCall<GetResponse> get(List<Long> gameIds, Integer space) {
        GetRequest request = new GetRequest();
        request.data.gameIds = gameIds;
        request.data.space = space;
        return delegate.get(request);
    }

}
