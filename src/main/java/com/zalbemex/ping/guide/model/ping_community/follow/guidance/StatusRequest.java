package com.zalbemex.ping.guide.model.ping_community.follow.guidance;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the guide status; it carries no fields.
 */
@ModelRef
public class StatusRequest extends NGRequest<StatusRequest.Data> {

    public StatusRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
