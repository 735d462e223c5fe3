/*
 * Request model for one game's details; the constructor creates Data so its three fields can be
 * set directly.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.biugame.base.gameDetail.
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
        /**
         * Boolean wrappers here and on completed can be null, so leaving one unset differs from
         * passing false.
         */
        public Boolean needReturnWallpaper;
        public Boolean completed;
    }
}
