package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of the prize tips: the prizes to tell the user of.
 */
@ModelRef
public class PrizeTipsResponse extends NGResponse<PrizeTipsResponse.Result> {

    public PrizeTipsResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One prize.
     */
    @ModelRef
    public static class ResponseList {
        public int type;
        public String imgUrl;
        public String name;
        public int count;
        public String remark;
    }
}
