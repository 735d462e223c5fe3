/*
 * Carries the reply body of the gameDetail call; the constructor puts an empty Result in data so
 * it is not null before the reply fills it, while detail and state stay null until then.
 */
package com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;

/**
 * Answer of /api/ping-server.biugame.base.gameDetail: the game.
 */
@ModelRef
public class GameDetailResponse extends NGResponse<GameDetailResponse.Result> {

    public GameDetailResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public GameDetailInfoDTO detail;
        public NGState state;
    }
}
