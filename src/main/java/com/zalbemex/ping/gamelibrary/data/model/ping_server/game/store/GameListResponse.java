/*
 * Carries the answer of the store gameList call: a Result with a title for the list, the games as
 * GameDetailInfoDTO entries, and the business state.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.game.store.gameList: the list title and its games.
 */
@ModelRef
public class GameListResponse extends NGResponse<GameListResponse.Result> {

    public GameListResponse() {
        // The Result is made up front, so data is never null on a response built here.
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public String title;
        /**
         * The games come as the shared detail DTO, not a type of their own, unlike the listByTag
         * answer.
         */
        public List<GameDetailInfoDTO> list;
        public NGState state;
    }
}
