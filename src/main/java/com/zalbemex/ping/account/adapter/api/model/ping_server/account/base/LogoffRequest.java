/*
 * Carries the account id to close as a boxed Long in Data, so it stays null until set; the
 * constructor creates that Data.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.account.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request to close the account.
 */
@ModelRef
public class LogoffRequest extends NGRequest<LogoffRequest.Data> {

    public LogoffRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long biubiuId;
    }
}
