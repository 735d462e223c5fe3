/*
 * A singleton enum that queries server configuration through a ServerConfigApi interface.
 * DiablobaseData creates that interface once, when the enum is initialized.
 */
package com.zalbemex.ping.platform.adapter.dynamicconfig.api.service.ping_server.config;

import com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base.ListRequest;
import com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import app.serverconfig.api.ServerConfigApi;

public enum BaseServiceImpl {

    INSTANCE();

    private ServerConfigApi delegate = DiablobaseData.getInstance().createMasoXInterface(ServerConfigApi.class);

    /**
     * 配置查询
     */
    public NGCall<ListResponse> list(String appId, Long lastCheckTime) {
        // Fills a fresh ListRequest with appId and lastCheckTime, either of which may be null, and
        // hands it to the delegate's list call.
        ListRequest request = new ListRequest();
        request.data.appId = appId;
        request.data.lastCheckTime = lastCheckTime;
        return delegate.list(request);
    }

}
