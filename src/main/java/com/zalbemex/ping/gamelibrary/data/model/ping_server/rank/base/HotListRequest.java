package com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.rank.base.hotList: one page of the hot list.
 */
@ModelRef
public class HotListRequest extends NGRequest<HotListRequest.Data> {

    public HotListRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Page page;
    }
}
