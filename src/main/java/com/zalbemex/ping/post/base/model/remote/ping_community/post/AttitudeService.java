/*
 * Declares two POST endpoints on the post attitude API, one that changes an attitude and one that
 * reads it. Each sends its request object as the body and returns a typed Call, and both carry the
 * ping-community business tag.
 */
package com.zalbemex.ping.post.base.model.remote.ping_community.post;

import com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude.ChangeRequest;
import com.zalbemex.ping.post.base.model.pojo.ping_community.post.attitude.ChangeResponse;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.GetRequest;
import com.zalbemex.ping.post.base.model.remote.ping_community.post.base.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AttitudeService {
    /**
     * Sends a ChangeRequest and yields a ChangeResponse, both from the pojo attitude package.
     */
    @POST("/api/ping-interaction.post.attitude.change?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<ChangeResponse> change(
            @Body ChangeRequest request);

    /**
     * The request and response types here come from the remote base package, not from the pojo
     * package that change uses.
     */
    @POST("/api/ping-interaction.post.attitude.get?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<GetResponse> get(
            @Body GetRequest request);
}
