package com.zalbemex.ping.active.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the current share activity; it carries no fields.
 */
@ModelRef
public class DetailRequest extends NGRequest<DetailRequest.Data> {

    public DetailRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
