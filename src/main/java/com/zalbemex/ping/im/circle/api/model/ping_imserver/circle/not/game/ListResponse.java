/*
 * Response listing the circles that belong to no game, with the call state.
 */
package com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.not.game;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.im.service.magarpc.dto.CircleDTO;
import java.util.ArrayList;
import java.util.List;

/**
 * The circles that belong to no game.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Starts empty, so a response without circles still reads as an empty list.
         */
        public List<CircleDTO> circleInfos = new ArrayList<>();
    }
}
