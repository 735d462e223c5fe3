package com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.config.base.list: the configs of one app changed since the last check.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public String appId;
        public Long lastCheckTime;
    }
}
