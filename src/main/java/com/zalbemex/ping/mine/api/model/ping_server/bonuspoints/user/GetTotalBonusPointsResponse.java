/*
 * Response carrying the user's bonus point total one level down, at data.data.totalBonusPoints,
 * next to an NGState.
 */
package com.zalbemex.ping.mine.api.model.ping_server.bonuspoints.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * The user's bonus point balance.
 */
@ModelRef
public class GetTotalBonusPointsResponse extends NGResponse<GetTotalBonusPointsResponse.Result> {

    public GetTotalBonusPointsResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Unlike the outer data, this starts null, so readers must check it before reading the
         * total.
         */
        public ResultData data;
    }

    @ModelRef
    public static class ResultData {
        public long totalBonusPoints;
    }
}
