package com.zalbemex.ping.bonuspoints.api.model.ping_server.bonuspoints.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.bonuspoints.user.listAllMsg: the bonus point messages waiting for this user.
 */
@ModelRef
public class ListAllMsgRequest extends NGRequest<ListAllMsgRequest.Data> {

    public ListAllMsgRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
