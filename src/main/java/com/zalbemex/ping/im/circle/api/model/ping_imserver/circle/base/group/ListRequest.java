/*
 * Request body for a circle's group chat list; the constructor creates Data so callers can set
 * data.circleId straight after construction.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.group;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a circle's group chats.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public long circleId;
    }
}
