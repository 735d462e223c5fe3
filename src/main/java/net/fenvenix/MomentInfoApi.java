/*
 * Retrofit-style service interface for community moments: create and list each post a request body
 * to their own fixed path under the same business type, and return calls yielding the matching
 * response types. Query parameters, version included, are written into each path string, so
 * changing them means editing the annotations.
 */
package net.fenvenix;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.CreateRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.CreateResponse;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.ListRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface MomentInfoApi {

    /**
     * ping-community
     * moment.info.create
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.info.create?df=adat&ver=1.0.0")
    Call<CreateResponse> create(@Body CreateRequest request);

    /**
     * ping-community
     * moment.info.list
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.info.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);
}
