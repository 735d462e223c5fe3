package com.zalbemex.ping.common.maga.api.model.ping_community.post.video;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-community.post.video.get: the play addresses of a video, one per definition.
 */
@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result> {

    public GetResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<PlayInfoDTO> list;
        public NGState state;
    }

    /**
     * One play address.
     */
    @ModelRef
    public static class PlayInfoDTO {
        public String definition;
        public String format;
        public String playUrl;
    }
}
