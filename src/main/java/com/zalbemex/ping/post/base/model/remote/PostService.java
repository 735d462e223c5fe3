/*
 * Declares one POST endpoint on the user like post list path: a ListRequest goes out as the body
 * and a ListResponse comes back wrapped in a Call.
 */
package com.zalbemex.ping.post.base.model.remote;

import com.zalbemex.ping.post.api.model.pojo.ListResponse;
import com.zalbemex.ping.post.base.model.pojo.ListRequest;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface PostService {
    /**
     * The df and ver values are part of the path string, so moving to another API version means
     * editing this literal.
     */
    @POST("/api/ping-interaction.user.like.post.list?df=adat&ver=1.0.0")
    @BusinessType("ping-interaction")
    @PageType("index")
    Call<ListResponse> list(
            @Body ListRequest request);
}
