package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.information.base.flow: the items, and the versions the next page continues from.
 */
@ModelRef
public class FlowResponse extends NGResponse<FlowResponse.Result> {

    public FlowResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public long infoVersion;
        public String interfaceVersion;
        public NGState state;
    }

    /**
     * One item of the flow: its type (1 picture and text, 3 video) and its content as a JSON text.
     */
    @ModelRef
    public static class ResponseList {
        public int flowType;
        public String flowContent;
    }
}
