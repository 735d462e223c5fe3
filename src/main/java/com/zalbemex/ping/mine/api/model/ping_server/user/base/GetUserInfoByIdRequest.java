/*
 * Request for one user's info; all three fields are boxed, so each starts null rather than zero or
 * false until the caller sets it.
 */
package com.zalbemex.ping.mine.api.model.ping_server.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a user's info by id.
 */
@ModelRef
public class GetUserInfoByIdRequest extends NGRequest<GetUserInfoByIdRequest.Data> {

    public GetUserInfoByIdRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long biubiuId;
        public Boolean selfState;
        public Boolean hasDeclare;
    }
}
