package com.zalbemex.ping.home.api.model.ping_server.app.home;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for the home tab list; it carries no fields.
 */
@ModelRef
public class TabListRequest extends NGRequest<TabListRequest.Data> {

    public TabListRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
