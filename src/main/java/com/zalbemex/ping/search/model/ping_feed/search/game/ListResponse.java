/*
 * Carries one page of games found for a search. The constructor fills data with a Result whose
 * list starts as an empty ArrayList, so a response with no games can still be iterated, while
 * state stays null until set. Each game's base info is a GameInfoV2DTO.
 */
package com.zalbemex.ping.search.model.ping_feed.search.game;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of /api/ping-feed.search.game.list; a game found carries its base info as GameInfoV2DTO.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Initialised empty so a Result built here never starts with a null list; code that
         * assigns the field can still replace it, null included.
         */
        public List<GameInfoV2DTO> list = new ArrayList<>();
    }

    /**
     * Base info of a game in search results.
     */
    @ModelRef
    public static class GameInfoV2DTO {
        public int gameId;
        public String gameName;
        public String aliasName;
        public String shortName;
        public String iconUrl;
        public String bannerUrl;
        public String backgroundUrl;
        public String manufacture;
        public String shortDesc;
        public int operationStatus;
        public boolean isDownloadAllowed;
        public boolean isSpeedUpAllowed;
        public int gameRegion;
        public String gameSearchFrom;
        public boolean needGms;
        public boolean needPlatformAccount;
        public boolean hasInappPurchase;
        public int platformId;
    }
}
