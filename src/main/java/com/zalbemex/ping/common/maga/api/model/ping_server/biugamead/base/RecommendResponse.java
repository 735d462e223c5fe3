/*
 * Answer model for recommended games: Result holds a list of ResponseList entries, each wrapping
 * one GameDetailInfoDTO, plus state.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.biugamead.base.recommend: the recommended games.
 */
@ModelRef
public class RecommendResponse extends NGResponse<RecommendResponse.Result> {

    public RecommendResponse() {
        // Result is made here, but the list inside it starts null until something fills it.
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
     * One recommended game.
     */
    @ModelRef
    public static class ResponseList {
        /**
         * One level of wrapping: read list entry then gameDetailInfo, unlike IdentifyPkgResponse,
         * which lists the DTOs directly.
         */
        public GameDetailInfoDTO gameDetailInfo;
    }
}
