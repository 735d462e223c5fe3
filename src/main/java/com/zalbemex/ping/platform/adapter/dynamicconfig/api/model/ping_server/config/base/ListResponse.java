package com.zalbemex.ping.platform.adapter.dynamicconfig.api.model.ping_server.config.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.config.base.list: the configs by name, and the server time of this
 * check.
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
        public List<ResponseList> list;
        public long time;
        public NGState state;
    }

    /**
     * One config.
     */
    @ModelRef
    public static class ResponseList {
        public String name;
        public String configValue;
    }
}
