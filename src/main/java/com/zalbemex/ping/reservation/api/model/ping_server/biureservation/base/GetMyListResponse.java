/*
 * Models one page of reserved games. The constructor creates data, but list, page and state start
 * as null, so each one needs a null check before use. The business state is carried inside Result,
 * next to the list and paging, not only in the outer response.
 */
package com.zalbemex.ping.reservation.api.model.ping_server.biureservation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.dto.Pagination;
import java.util.List;

/**
 * Answer of /api/ping-server.biureservation.base.getMyList: the reserved games and the paging.
 */
@ModelRef
public class GetMyListResponse extends NGResponse<GetMyListResponse.Result> {

    public GetMyListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<GameDetailInfoDTO> list;
        public Pagination page;
        public NGState state;
    }
}
