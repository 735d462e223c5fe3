package app.download2;

import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListRequest;
import com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 工具箱基础接口
 */
public interface ToolboxBaseApi {

    /**
     * 工具箱-工具列表
     *
     * @param body RequestBody
     * @return Call
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.toolbox.base.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest body);
}
