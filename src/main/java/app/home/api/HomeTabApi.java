/*
 * Declares a Retrofit-style service with one POST call that sends a TabListRequest body to the
 * ping-server home tab list endpoint and returns a Call of TabListResponse.
 */
package app.home.api;

import com.zalbemex.ping.home.api.model.ping_server.app.home.TabListRequest;
import com.zalbemex.ping.home.api.model.ping_server.app.home.TabListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface HomeTabApi {

    /**
     * 获取Tab栏列表
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.app.home.tabList?df=adat&ver=1.0.0")
    Call<TabListResponse> tabList(@Body TabListRequest request);
}
