package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-msg.msg.box.listLikeMsg.
 */
@ModelRef
public class ListLikeMsgRequest extends NGRequest<ListLikeMsgRequest.Data> {

    public ListLikeMsgRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Page page;
        public long lastMsgId;
    }
}
