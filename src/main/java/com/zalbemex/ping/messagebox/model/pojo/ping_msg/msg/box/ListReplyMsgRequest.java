package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-msg.msg.box.listReplyMsg.
 */
@ModelRef
public class ListReplyMsgRequest extends NGRequest<ListReplyMsgRequest.Data> {

    public ListReplyMsgRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Page page;
        /** 1 asks for the unread counts with the page. */
        public int needUnreadCount;
        public long lastMsgId;
    }
}
