/*
 * Response to the service-ticket login call; its Result holds only an NGState, and the constructor
 * gives data an empty Result, so a new instance starts with non-null data whose state is null.
 */
package com.zalbemex.ping.mine.api.model.ping_server.account.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Response of the login user info call.
 */
@ModelRef
public class GetLoginUserInfoByServiceTicketResponse extends NGResponse<GetLoginUserInfoByServiceTicketResponse.Result> {

    public GetLoginUserInfoByServiceTicketResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
    }
}
