package com.zalbemex.ping.active.api.model.ping_server.active.ad;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the ad activity info; it carries no fields.
 */
@ModelRef
public class InfoRequest extends NGRequest<InfoRequest.Data> {

    public InfoRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
