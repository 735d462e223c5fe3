package com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.biugame.base.gameDetail: one game, with or without its wallpapers, in full or not.
 */
@ModelRef
public class GameDetailRequest extends NGRequest<GameDetailRequest.Data> {

    public GameDetailRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer gameId;
        public Boolean needReturnWallpaper;
        public Boolean completed;
    }
}
