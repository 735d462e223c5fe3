package com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.app.menu.biuGameCategoryTab: the categories of the classification page.
 */
@ModelRef
public class BiuGameCategoryTabRequest extends NGRequest<BiuGameCategoryTabRequest.Data> {

    public BiuGameCategoryTabRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
