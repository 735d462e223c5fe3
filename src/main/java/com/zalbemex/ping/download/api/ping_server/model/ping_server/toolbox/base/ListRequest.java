/*
 * Request body for one page of toolbox tools; the constructor creates Data, so a caller only sets
 * page before sending.
 */
package com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base;

import com.zalbemex.ping.common.maga.dto.Page;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.toolbox.base.list: one page of the toolbox's tools.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
        public Page page;
    }
}
