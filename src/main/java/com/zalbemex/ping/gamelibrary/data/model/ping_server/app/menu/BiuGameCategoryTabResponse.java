/*
 * Holds the parsed answer to the category-tab request: the category entries and the business
 * state, both in one Result.
 */
package com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.MenuTagDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.app.menu.biuGameCategoryTab: the categories.
 */
@ModelRef
public class BiuGameCategoryTabResponse extends NGResponse<BiuGameCategoryTabResponse.Result> {

    /**
     * A new response already holds an empty Result, whose list and state stay null until they are
     * filled.
     */
    public BiuGameCategoryTabResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        /**
         * Null until filled, so a caller iterating it must check for null first.
         */
        public List<MenuTagDTO> list;
        public NGState state;
    }
}
