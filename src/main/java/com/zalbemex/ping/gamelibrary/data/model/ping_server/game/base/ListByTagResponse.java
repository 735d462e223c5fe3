/*
 * Carries the answer of the listByTag call: a Result holding one page of a tag's games, the paging
 * state and the business state. Each game entry brings its icon, name, maker, region, where it was
 * found, its tags, its package and its reservation data.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.common.maga.dto.Pagination;
import com.zalbemex.ping.game.service.magarpc.dto.PkgInfoDTO;
import com.zalbemex.ping.game.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.game.service.magarpc.dto.TagInfoDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.game.base.listByTag: the games of the tag and the paging.
 */
@ModelRef
public class ListByTagResponse extends NGResponse<ListByTagResponse.Result> {

    public ListByTagResponse() {
        // The Result is made here, so code that reads data on a new response finds an object, not
        // null.
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public Pagination page;
        public NGState state;
    }

    /**
     * One game of the tag.
     */
    @ModelRef
    public static class ResponseList {
        /**
         * Being an int, gameId reads 0 until it is set, and gameRegion works the same way.
         */
        public int gameId;
        public String gameIcon;
        public String gameName;
        public String manufacture;
        public int gameRegion;
        public String gameSearchFrom;
        /**
         * The tags, package and reservation types come from the game service DTOs, so the same
         * objects can be passed on to code that already takes them.
         */
        public List<TagInfoDTO> tagList;
        public PkgInfoDTO pkgInfo;
        public ReservationInfo reservationInfo;
    }
}
