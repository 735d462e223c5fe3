/*
 * Retrofit-style service interface with one call, search, which posts a search request body to a
 * fixed path under the same business type as the moment info calls and returns a call yielding the
 * search response.
 */
package net.fenvenix;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.list.SearchRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.list.SearchResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface MomentListApi {

    /**
     * ping-community
     * moment.list.search
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.list.search?df=adat&ver=1.0.0")
    Call<SearchResponse> search(@Body SearchRequest request);
}
