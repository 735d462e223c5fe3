/*
 * Request model for the upgrade check; Data has no fields, so nothing has to be filled in.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.app.upgrade;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.app.upgrade.upgrade.
 */
@ModelRef
public class UpgradeRequest extends NGRequest<UpgradeRequest.Data> {

    /**
     * Creates the empty Data so data is set before the request is sent.
     */
    public UpgradeRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
