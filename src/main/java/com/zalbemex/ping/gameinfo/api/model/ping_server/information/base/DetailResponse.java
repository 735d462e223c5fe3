package com.zalbemex.ping.gameinfo.api.model.ping_server.information.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.information.base.detail: the news item.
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
     * The news item: title, cover, page address, how its page shows it (showType), and its video.
     */
    @ModelRef
    public static class ResponseValue {
        public String title;
        public String coverImageUrl;
        public String url;
        public int showType;
        public ResponseValueVideo video;
    }

    /**
     * The video of a news item.
     */
    @ModelRef
    public static class ResponseValueVideo {
        public ResponseValueVideoPlayinfo playInfo;
    }

    /**
     * What the player plays: the video id and address.
     */
    @ModelRef
    public static class ResponseValueVideoPlayinfo {
        public long id;
        public String url;
    }
}
