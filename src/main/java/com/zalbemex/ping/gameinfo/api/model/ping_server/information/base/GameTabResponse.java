/*
 * Holds the parsed answer of the game-tab request. The constructor creates the Result up front, so
 * data is not null before parsing fills list and state.
 */
package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.information.base.gameTab: the games.
 */
@ModelRef
public class GameTabResponse extends NGResponse<GameTabResponse.Result> {

    public GameTabResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One game.
     */
    @ModelRef
    public static class ResponseList {
        /**
         * This is a plain int here, while FlowRequest takes its gameId as an Integer. A value is
         * boxed when it is passed from one to the other.
         */
        public int gameId;
        public String gameName;
    }
}
