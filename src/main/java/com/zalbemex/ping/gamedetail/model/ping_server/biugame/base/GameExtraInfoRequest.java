package com.zalbemex.ping.gamedetail.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.biugame.base.gameExtraInfo: one page of a game's detail flow, after the last item already shown (lastFlowId "" and lastFlowType 0 for the first page).
 */
@ModelRef
public class GameExtraInfoRequest extends NGRequest<GameExtraInfoRequest.Data> {

    public GameExtraInfoRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer gameId;
        public Page page;
        public String lastFlowId;
        public Integer lastFlowType;
    }
}
