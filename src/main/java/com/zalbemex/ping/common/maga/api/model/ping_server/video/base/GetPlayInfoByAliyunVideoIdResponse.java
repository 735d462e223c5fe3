/*
 * Answer model for that lookup; Result carries only state, with no play address field, and the
 * constructor creates it so data is never null.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.video.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.video.base.getPlayInfoByAliyunVideoId.
 */
@ModelRef
public class GetPlayInfoByAliyunVideoIdResponse extends NGResponse<GetPlayInfoByAliyunVideoIdResponse.Result> {

    public GetPlayInfoByAliyunVideoIdResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public NGState state;
    }
}
