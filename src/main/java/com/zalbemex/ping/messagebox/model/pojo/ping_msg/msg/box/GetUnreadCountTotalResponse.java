package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * Answer of /api/ping-msg.msg.box.getUnreadCountTotal.
 */
@ModelRef
public class GetUnreadCountTotalResponse extends NGResponse<GetUnreadCountTotalResponse.Result> {

    public GetUnreadCountTotalResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        /** Unread messages of every kind together. */
        public long total;
    }
}
