/*
 * Holds the unbind reply: the constructor creates the Result, which carries the call's state and a
 * boolean value that stays false until the reply sets it.
 */
package com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Result of unbinding the WeChat account.
 */
@ModelRef
public class UnbindResponse extends NGResponse<UnbindResponse.Result> {

    public UnbindResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public boolean value;
    }
}
