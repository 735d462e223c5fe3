package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.active.share.myPrizeList: the page asked for.
 */
@ModelRef
public class MyPrizeListRequest extends NGRequest<MyPrizeListRequest.Data> {

    public MyPrizeListRequest() {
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
