/*
 * Declares two POST calls to the ping-server business type. One requests a real-person
 * authentication token and the other queries the authentication result. Each sends its request
 * model as the body and returns a Call wrapping the matching response model, with the API name and
 * version carried in the path.
 */
package com.zalbemex.ping.authenticate.api.service.ping_server.user;

import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthresultRequest;
import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthresultResponse;
import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthtokenRequest;
import com.zalbemex.ping.authenticate.api.model.ping_server.user.realperson.AuthtokenResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface RealpersonService {
    /**
     * 获取实人认证token
     */
    @POST("/api/ping-server.user.realperson.authtoken?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<AuthtokenResponse> authtoken(@Body AuthtokenRequest request);


    /**
     * 查询实人认证结果
     */
    @POST("/api/ping-server.user.realperson.authresult?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<AuthresultResponse> authresult(@Body AuthresultRequest request);

}
