package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.information.base.flow: one page of a game's news flow (gameId 0 for the picks), after infoVersion.
 */
@ModelRef
public class FlowRequest extends NGRequest<FlowRequest.Data> {

    public FlowRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer gameId;
        public Page page;
        public Long infoVersion;
    }
}
