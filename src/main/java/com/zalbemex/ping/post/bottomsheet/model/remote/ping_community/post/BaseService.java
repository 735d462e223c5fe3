/*
 * Groups three POST actions on a single post: delete, forbid and share. Each sends its own request
 * type as the body and returns the matching response type in a Call. Delete and forbid go to
 * ping-community paths, while share goes to a ping-interaction path. None of them carries a page
 * type.
 */
package com.zalbemex.ping.post.bottomsheet.model.remote.ping_community.post;

import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.DeleteRequest;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.DeleteResponse;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ForbidRequest;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ForbidResponse;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ShareRequest;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ShareResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {
    /**
     * Removes a post through the post base delete path and returns a DeleteResponse.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.post.base.delete?df=adat&ver=1.0.0")
    Call<DeleteResponse> delete(
            @Body DeleteRequest request
    );

    /**
     * Shares the ping-community tag and version 1.0.0 with delete; only the path and the request
     * and response types differ.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.post.base.forbid?df=adat&ver=1.0.0")
    Call<ForbidResponse> forbid(
            @Body ForbidRequest request
    );

    /**
     * The business tag is ping-interaction here, which follows the path prefix, so this call is
     * tagged apart from the other two.
     */
    @BusinessType("ping-interaction")
    @POST("/api/ping-interaction.post.share?df=adat&ver=1.0.0")
    Call<ShareResponse> share(
            @Body ShareRequest request
    );
}
