/*
 * Request model for the speedup page call; Data is empty, so a fresh instance has nothing left to
 * set.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biuvpn.speedupPage;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.biuvpn.speedupPage.base.
 */
@ModelRef
public class BaseRequest extends NGRequest<BaseRequest.Data> {

    public BaseRequest() {
        // Still assigned so data is never null.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
