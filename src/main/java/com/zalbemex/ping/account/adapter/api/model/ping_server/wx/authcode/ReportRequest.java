package com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Reports a WeChat auth code to bind the account.
 */
@ModelRef
public class ReportRequest extends NGRequest<ReportRequest.Data> {

    public ReportRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String authCode;
    }
}
