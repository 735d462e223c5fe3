package com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.rank.base.areaList: one page of the games of an area.
 */
@ModelRef
public class AreaListRequest extends NGRequest<AreaListRequest.Data> {

    public AreaListRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Page page;
        public Integer areaId;
    }
}
