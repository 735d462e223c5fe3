package com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * Answer of /api/ping-server.activeInformation.base.detail: the activity item; when it passed review (auditStatus 2) it has become the news item infoId.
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
        public int auditStatus;
        public long infoId;
        public String title;
        public String coverUrl;
        public String url;
        public String playUrl;
        public NGState state;
    }
}
