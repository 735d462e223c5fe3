/*
 * Declares a Retrofit-style HTTP interface with one method, which posts a
 * GetLoginUserInfoByServiceTicketRequest as the JSON body and returns a Call typed to the matching
 * login user info response.
 */
package app.account.api;

import com.zalbemex.ping.mine.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketRequest;
import com.zalbemex.ping.mine.api.model.ping_server.account.base.GetLoginUserInfoByServiceTicketResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AccountApi {
    /**
     * The API version is pinned in the query string, and BusinessType tags the call with the same
     * ping-server name that prefixes the path.
     */
    @POST("/api/ping-server.account.base.getLoginUserInfoByServiceTicket?ver=1.1.0")
    @BusinessType("ping-server")
    Call<GetLoginUserInfoByServiceTicketResponse> getLoginUserInfoByServiceTicket(@Body GetLoginUserInfoByServiceTicketRequest params);
}
