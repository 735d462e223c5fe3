/*
 * Declares four ping-server POST endpoints as methods that a maso Retrofit instance turns into
 * requests. Each method sends one request object as the body and returns a Call typed to its
 * matching response. The interface keeps no state, and no method here depends on another.
 */
package account;

import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketRequest;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketResponse;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginRequest;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LoginResponse;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffRequest;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.LogoffResponse;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeRequest;
import com.zalbemex.ping.account.adapter.api.model.ping_server.account.base.SendSmsCodeResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The account base calls: login, SMS code, user info by service ticket and account close.
 */
public interface BaseApi {

    /**
     * The path is the method name after the /api/ prefix, followed by df and ver query values. The
     * ver here is 1.1.0.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.account.base.getLoginUserInfoByServiceTicket?df=adat&ver=1.1.0")
    Call<GetLoginUserInfoByServiceTicketResponse> getLoginUserInfoByServiceTicket(@Body GetLoginUserInfoByServiceTicketRequest request);

    /**
     * Login is the only call here at ver 1.3.0, so its path string is not interchangeable with the
     * others.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.account.base.login?df=adat&ver=1.3.0")
    Call<LoginResponse> login(@Body LoginRequest request);

    /**
     * Logoff and sendSmsCode are both at ver 1.0.0.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.account.base.logoff?df=adat&ver=1.0.0")
    Call<LogoffResponse> logoff(@Body LogoffRequest request);

    /**
     * Each method carries the same ping-server business type tag.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.account.base.sendSmsCode?df=adat&ver=1.0.0")
    Call<SendSmsCodeResponse> sendSmsCode(@Body SendSmsCodeRequest request);
}
