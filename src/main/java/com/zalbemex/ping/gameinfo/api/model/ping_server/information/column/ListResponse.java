/*
 * Holds the answer to the column list call. The constructor creates the Result, so data is never
 * null on a new instance. The Result carries the list of column rows together with the business
 * state.
 */
package com.zalbemex.ping.gameinfo.api.model.ping_server.information.column;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.information.column.list: the columns.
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
        /**
         * Not created here, so it stays null until a response body fills it.
         */
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One column.
     */
    @ModelRef
    public static class ResponseList {
        public int id;
        public String iconUrl;
        public String name;
        public String description;
        public int isNew;
        public String informationTitle;
        public long heat;
    }
}
