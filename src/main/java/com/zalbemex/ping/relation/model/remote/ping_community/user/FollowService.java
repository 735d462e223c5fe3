/*
 * Declares one POST endpoint on the user follow list path, sending the follow ListRequest as the
 * body and returning the follow ListResponse in a Call.
 */
package com.zalbemex.ping.relation.model.remote.ping_community.user;

import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListRequest;
import com.zalbemex.ping.relation.model.pojo.ping_community.user.follow.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FollowService {
    /**
     * Carries the same tags and version as FansService.list; only the path and the follow package
     * types differ, so the two are easy to mix up when editing imports.
     */
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.user.follow.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(
            @Body ListRequest request
    );
}
