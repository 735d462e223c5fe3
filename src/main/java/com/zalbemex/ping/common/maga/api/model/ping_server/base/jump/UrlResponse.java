package com.zalbemex.ping.common.maga.api.model.ping_server.base.jump;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.base.jump.url: the page address to open.
 */
@ModelRef
public class UrlResponse extends NGResponse<UrlResponse.Result> {

    public UrlResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public String url;
        public NGState state;
    }
}
