/*
 * Request model for play info looked up by video id; Data declares no fields, so nothing is set on
 * it after construction.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.video.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-server.video.base.getPlayInfoByAliyunVideoId.
 */
@ModelRef
public class GetPlayInfoByAliyunVideoIdRequest extends NGRequest<GetPlayInfoByAliyunVideoIdRequest.Data> {

    public GetPlayInfoByAliyunVideoIdRequest() {
        // Keeps data non-null though it holds nothing.
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {

    }
}
