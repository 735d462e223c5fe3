/*
 * Declares two POST calls for video play info under the server business type: one looks the info
 * up by video id, the other by an Aliyun video id. Each sends its own request type as the body and
 * returns a Call for the matching response type.
 */
package quarano;

import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoByAliyunVideoIdRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoByAliyunVideoIdResponse;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.video.base.GetPlayInfoResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PlayInfoApi {
    /**
     * 通过视频id获取播放信息
     */
    @POST("/api/ping-server.video.base.getPlayInfo?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<GetPlayInfoResponse> getPlayInfo(@Body GetPlayInfoRequest request);

    /**
     * 通过aliyunVideoId获取播放信息
     */
    @POST("/api/ping-server.video.base.getPlayInfoByAliyunVideoId?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<GetPlayInfoByAliyunVideoIdResponse> getPlayInfoByAliyunVideoId(@Body GetPlayInfoByAliyunVideoIdRequest request);
}
