package com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-msg.msg.box.markRead.
 */
@ModelRef
public class MarkReadV2Request extends NGRequest<MarkReadV2Request.Data> {

    public MarkReadV2Request() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        /** The message read, 0 for all of the kind up to latestPushTime. */
        public long msgId;
        /** Push time of the newest message read; -1 when one message is named. */
        public long latestPushTime;
        public int markType;
        /** The kind of message read (the message box tab). */
        public int readType;
    }
}
