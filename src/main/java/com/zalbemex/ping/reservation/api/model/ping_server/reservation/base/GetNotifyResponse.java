package com.zalbemex.ping.reservation.api.model.ping_server.reservation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.reservation.base.getNotify: the reserved games waiting to be notified.
 */
@ModelRef
public class GetNotifyResponse extends NGResponse<GetNotifyResponse.Result> {

    public GetNotifyResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<GameDetailInfoDTO> list;
        public NGState state;
    }
}
