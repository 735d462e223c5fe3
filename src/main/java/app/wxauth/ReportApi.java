/*
 * Declares the call that reports a WeChat authorization code: a POST with a ReportRequest body,
 * returning a Call that yields a ReportResponse.
 */
package app.wxauth;

import com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportRequest;
import com.zalbemex.ping.account.adapter.api.model.ping_server.wx.authcode.ReportResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 上报微信授权码
 *
 */
public interface ReportApi {

    /**
     * Tagged with the ping-server business type; the query string fixes the df and ver parameters
     * sent with every call.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.wx.authcode.report?df=adat&ver=1.0.0")
    Call<ReportResponse> report(@Body ReportRequest request);
}
