/*
 * Retrofit-style declaration of a single endpoint: url posts its UrlRequest as the request body,
 * tagged for the ping-server business, and answers with an UrlResponse. JumpServiceImpl obtains an
 * implementation of this interface and fills the request.
 */
package com.zalbemex.ping.common.maga.api.service.ping_server.base;

import com.zalbemex.ping.common.maga.api.model.ping_server.base.jump.UrlRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.base.jump.UrlResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The page address of an item (a game, ...).
 */
public interface JumpService {

    @BusinessType("ping-server")
    @POST("/api/ping-server.base.jump.url?df=adat&ver=1.0.0")
    Call<UrlResponse> url(@Body UrlRequest request);
}
