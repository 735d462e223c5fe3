package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-msg.msg.box.getUnreadCountTotal.
 */
@ModelRef
public class GetUnreadCountTotalRequest extends NGRequest<GetUnreadCountTotalRequest.Data> {

    public GetUnreadCountTotalRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
