package com.zalbemex.ping.gameinfo.api.model.ping_server.information.column;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.information.column.detail: the column.
 */
@ModelRef
public class DetailResponse extends NGResponse<DetailResponse.Result> {

    public DetailResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public ResponseValue value;
        public NGState state;
    }

    /**
     * The column: name, icon, cover, description and heat.
     */
    @ModelRef
    public static class ResponseValue {
        public int id;
        public String name;
        public String iconUrl;
        public String coverIconUrl;
        public String description;
        public int heat;
    }
}
