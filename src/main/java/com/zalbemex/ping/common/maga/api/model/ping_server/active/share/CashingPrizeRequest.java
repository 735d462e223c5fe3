package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.active.share.cashingPrize: the prize to cash.
 */
@ModelRef
public class CashingPrizeRequest extends NGRequest<CashingPrizeRequest.Data> {

    public CashingPrizeRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer id;
    }
}
