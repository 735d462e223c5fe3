/*
 * Request model for a video's play address; the constructor creates Data so its four fields can be
 * set directly.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.video.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.video.base.getPlayInfo.
 */
@ModelRef
public class GetPlayInfoRequest extends NGRequest<GetPlayInfoRequest.Data> {

    public GetPlayInfoRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        /**
         * All four fields are wrappers or strings, so any left unset stays null.
         */
        public Long videoId;
        public String definition;
        public String formats;
        public Integer resultType;
    }
}
