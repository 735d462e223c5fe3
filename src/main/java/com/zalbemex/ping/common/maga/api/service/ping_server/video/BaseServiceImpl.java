/*
 * getPlayInfo copies the video id, definition, formats and resultType into a new
 * GetPlayInfoRequest. It sends the request through the video BaseService proxy, which is created
 * once on first use of INSTANCE.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.video;

import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Enum singleton over the video BaseService.
 */
public enum BaseServiceImpl {
    INSTANCE;

    private final BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    /**
     * None of the four values is checked here; whatever the caller passes is sent.
     */
    public NGCall<GetPlayInfoResponse> getPlayInfo(long videoId, String definition, String formats, int resultType) {
        GetPlayInfoRequest request = new GetPlayInfoRequest();
        request.data.videoId = videoId;
        request.data.definition = definition;
        request.data.formats = formats;
        request.data.resultType = resultType;
        return delegate.getPlayInfo(request);
    }
}
