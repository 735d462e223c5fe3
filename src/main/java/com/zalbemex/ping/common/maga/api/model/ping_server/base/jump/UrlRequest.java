package com.zalbemex.ping.common.maga.api.model.ping_server.base.jump;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.base.jump.url: the item whose page address is asked for.
 */
@ModelRef
public class UrlRequest extends NGRequest<UrlRequest.Data> {

    public UrlRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer bizType;
        public String bizId;
    }
}
