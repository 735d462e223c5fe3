/*
 * Declares one remote call to the rpc demo test endpoint. It posts a TestRequest body under the
 * ping-server business type and returns the typed response wrapped in a Call.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.rpc;

import com.zalbemex.ping.common.maga.api.model.ping_server.rpc.demo.TestRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.rpc.demo.TestResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface DemoService {

    /**
     * Only the body changes per call; the path and its query string are constant.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.rpc.demo.test?df=adat&ver=1.0.0")
    Call<TestResponse> test(@Body TestRequest body);
}
