/*
 * Sends no fields: Data is empty, and the constructor only sets the inherited data field to it so
 * that field is not null.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request to unbind the WeChat account.
 */
@ModelRef
public class UnbindRequest extends NGRequest<UnbindRequest.Data> {

    public UnbindRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
