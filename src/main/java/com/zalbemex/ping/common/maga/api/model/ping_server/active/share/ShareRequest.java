/*
 * Request model for reporting a share, sent by ShareService.share; the constructor creates Data so
 * type can be set straight away.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.active.share.share.
 */
@ModelRef
public class ShareRequest extends NGRequest<ShareRequest.Data> {

    public ShareRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        /**
         * An Integer, so it stays null if never set.
         */
        public Integer type;
    }
}
