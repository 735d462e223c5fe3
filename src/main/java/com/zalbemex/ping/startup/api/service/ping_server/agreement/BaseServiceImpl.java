/*
 * Single-instance wrapper that fetches the agreement version. getVersion sends a new
 * GetVersionRequest through a BaseApi proxy, which is created once when INSTANCE is initialized.
 */
package com.zalbemex.ping.startup.api.service.ping_server.agreement;

import com.zalbemex.ping.startup.api.model.ping_server.agreement.base.GetVersionRequest;
import com.zalbemex.ping.startup.api.model.ping_server.agreement.base.GetVersionResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import hq.BaseApi;

public enum BaseServiceImpl {
    INSTANCE;
    private BaseApi delegate = DiablobaseData.getInstance().createMasoXInterface(BaseApi.class);

    public NGCall<GetVersionResponse> getVersion() {
        // This code sets no fields on the request before sending it.
        GetVersionRequest request = new GetVersionRequest();
        return delegate.getVersion(request);
    }
}
