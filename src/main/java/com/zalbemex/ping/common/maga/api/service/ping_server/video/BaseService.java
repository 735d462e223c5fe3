/*
 * Declares two remote calls that fetch video play information. One identifies the video through a
 * GetPlayInfoRequest, and the other identifies it by an Aliyun video id. Both post their request
 * body under the ping-server business type and return the typed response wrapped in a Call.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.video;

import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoByAliyunVideoIdRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoByAliyunVideoIdResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {

    /**
     * The general lookup, whose identifying fields come from the GetPlayInfoRequest body.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.video.base.getPlayInfo?df=adat&ver=1.0.0")
    Call<GetPlayInfoResponse> getPlayInfo(@Body GetPlayInfoRequest body);

    /**
     * A separate endpoint and response type for looking up by Aliyun video id, so its response is
     * not interchangeable with getPlayInfo's.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.video.base.getPlayInfoByAliyunVideoId?df=adat&ver=1.0.0")
    Call<GetPlayInfoByAliyunVideoIdResponse> getPlayInfoByAliyunVideoId(@Body GetPlayInfoByAliyunVideoIdRequest body);
}
