/*
 * Request body for the post-video lookup; the constructor fills data so VideoServiceImpl.get can
 * set videoId on it directly.
 */
package com.zalbemex.ping.common.maga.api.model.ping_community.post.video;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.post.video.get.
 */
@ModelRef
public class GetRequest extends NGRequest<GetRequest.Data> {

    public GetRequest() {
        // Without this line, request.data would be null and any field write on it would fail.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public String videoId;
    }
}
