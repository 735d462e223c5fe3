package com.zalbemex.ping.im.circle.api.model.ping_server.notice.base;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * The notice for a place of a page, as the server sends it.
 */
@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    public GetResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public JSONObject notice;
    }
}
