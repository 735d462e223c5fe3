/*
 * Declares the call that unbinds a WeChat account: a POST with an UnbindRequest body, returning a
 * Call that yields an UnbindResponse.
 */
package app.wxauth;

import com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account.UnbindRequest;
import com.zalbemex.ping.account.adapter.api.model.ping_server.wx.account.UnbindResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 微信账号解绑
 *
 */
public interface UnbindApi {

    /**
     * Tagged with the ping-server business type; the query string fixes the df and ver parameters
     * sent with every call.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.wx.account.unbind?df=adat&ver=1.0.0")
    Call<UnbindResponse> unbind(@Body UnbindRequest request);
}
