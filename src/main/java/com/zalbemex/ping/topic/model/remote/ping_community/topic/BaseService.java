/*
 * Declares create, which sends the CreateRequest as the POST body to the topic.base.create path
 * with df and ver fixed in the query string, and yields a Call typed to CreateResponse.
 */
package com.zalbemex.ping.topic.model.remote.ping_community.topic;

import com.zalbemex.ping.topic.model.ping_community.topic.base.CreateRequest;
import com.zalbemex.ping.topic.model.ping_community.topic.base.CreateResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface BaseService {
    @BusinessType("ping-community")
    @POST("/api/ping-community.topic.base.create?df=adat&ver=1.0.0")
    Call<CreateResponse> create(@Body CreateRequest request);

}
