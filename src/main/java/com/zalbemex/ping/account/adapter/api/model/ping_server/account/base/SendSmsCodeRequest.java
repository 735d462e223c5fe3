/*
 * Carries the mobile number and an auth code in its Data payload; the constructor creates that
 * Data, and both strings stay null until a caller sets them.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.account.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request to send a login code by SMS.
 */
@ModelRef
public class SendSmsCodeRequest extends NGRequest<SendSmsCodeRequest.Data> {

    public SendSmsCodeRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public String mobile;
        public String authCode;
    }
}
