/*
 * Names the user by biubiuId, together with the wanted follow status, for the change call. Both
 * fields are boxed, so either stays null until set.
 */
package com.zalbemex.ping.mine.user.data.api.model.pojo.ping_community.user.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request to change the follow relation with a user.
 */
@ModelRef
public class ChangeRequest extends NGRequest<ChangeRequest.Data> {

    public ChangeRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long biubiuId;
        public Integer status;
    }
}
