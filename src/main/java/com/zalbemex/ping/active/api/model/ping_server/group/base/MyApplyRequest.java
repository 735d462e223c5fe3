package com.zalbemex.ping.active.api.model.ping_server.group.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the current user's group applications; it carries no fields.
 */
@ModelRef
public class MyApplyRequest extends NGRequest<MyApplyRequest.Data> {

    public MyApplyRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
