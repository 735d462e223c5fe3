/*
 * Declares one POST endpoint on the user fans list path, sending the fans ListRequest as the body
 * and returning the fans ListResponse in a Call.
 */
package com.zalbemex.ping.relation.model.remote.ping_community.user;

import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListRequest;
import com.zalbemex.ping.relation.model.pojo.ping_community.user.fans.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FansService {
    /**
     * Uses the fans package's ListRequest and ListResponse, which share simple names with the
     * follow and post list types, so imports decide which classes apply.
     */
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.user.fans.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(
            @Body ListRequest request
    );
}
