package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.game.store.gameList: the games of one list (bizType, bizData), by page.
 */
@ModelRef
public class GameListRequest extends NGRequest<GameListRequest.Data> {

    public GameListRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer bizType;
        public Long bizData;
        public Page page;
    }
}
