package com.zalbemex.ping.common.maga.api.model.ping_server.video.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.video.base.getPlayInfo: the play address of a video.
 */
@ModelRef
public class GetPlayInfoResponse extends NGResponse<GetPlayInfoResponse.Result> {

    public GetPlayInfoResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public ResponsePlayinfo playInfo;
        public NGState state;
    }

    /**
     * The play address and its format.
     */
    @ModelRef
    public static class ResponsePlayinfo {
        public long id;
        public String resolution;
        public String format;
        public String url;
    }
}
