/*
 * Holds the auth-code report reply; the constructor creates its Result, whose boolean value
 * defaults to false and whose state stays null until the reply fills them.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Result of reporting a WeChat auth code.
 */
@ModelRef
public class ReportResponse extends NGResponse<ReportResponse.Result> {

    public ReportResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
    }
}
