package com.zalbemex.ping.startup.api.model.ping_server.agreement.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the privacy policy version; it carries no fields.
 */
@ModelRef
public class GetVersionRequest extends NGRequest<GetVersionRequest.Data> {

    public GetVersionRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
