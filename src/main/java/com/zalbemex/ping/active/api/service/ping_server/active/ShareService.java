/*
 * Declares the share-detail POST call that ActiveModel reaches through ShareServiceImpl;
 * ActiveMapper turns its DetailResponse into ActiveInfo.
 */
package com.zalbemex.ping.active.api.service.ping_server.active;

import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailRequest;
import com.zalbemex.ping.active.api.model.ping_server.active.share.DetailResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ShareService {

    /**
     * The query parameters are fixed in the path, and the body is sent as a DetailRequest on the
     * ping-server business type.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.active.share.detail?df=adat&ver=1.0.0")
    Call<DetailResponse> detail(@Body DetailRequest request);

}
