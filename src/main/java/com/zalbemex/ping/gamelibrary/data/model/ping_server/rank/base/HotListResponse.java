/*
 * Carries the answer of the rank hotList call: a Result with the hot games and the business state.
 * Each game pairs the shared detail DTO with its ranking figures.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.gamelibrary.pojo.RankInfo;
import java.util.List;

/**
 * Answer of /api/ping-server.rank.base.hotList: the hot games.
 */
@ModelRef
public class HotListResponse extends NGResponse<HotListResponse.Result> {

    public HotListResponse() {
        // The Result is made up front, so data is not null on a new response.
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
     * One game with its ranking figures.
     */
    @ModelRef
    public static class ResponseList {
        /**
         * Each entry pairs the game's details with its RankInfo, so one row of the list gets both
         * from one object.
         */
        public GameDetailInfoDTO gameDetailInfo;
        public RankInfo rankInfo;
    }
}
