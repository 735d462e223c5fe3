package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.information.base.listByColumnId: one page of a column's news, newest or hottest (type), after infoVersion.
 */
@ModelRef
public class ListByColumnIdRequest extends NGRequest<ListByColumnIdRequest.Data> {

    public ListByColumnIdRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer columnId;
        public Page page;
        public Integer type;
        public Long infoVersion;
    }
}
