package app.gametag;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.tag.base.ListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.tag.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 标签接口
 */
public interface GameTagApi {

    /**
     * 标签列表
     *
     * @param body ListRequest
     * @return Call
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.tag.base.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
