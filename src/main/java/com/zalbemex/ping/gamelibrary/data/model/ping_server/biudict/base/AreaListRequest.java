package com.zalbemex.ping.gamelibrary.data.model.ping_server.biudict.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.biudict.base.areaList: the dictionary of game areas.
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

    }
}
