package com.zalbemex.ping.game.applyping.api.service.ping_server.packages;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base.FilterPkgRequest;
import com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base.FilterPkgResponse;

/**
 * Package checks of the speed-up application page, from ping-server.
 */
public interface BaseService {

    /**
     * Which of the given installed packages may still be applied for.
     */
    @POST("/api/ping-server.packages.base.filterPkg?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<FilterPkgResponse> filterPkg(@Body FilterPkgRequest request);
}
