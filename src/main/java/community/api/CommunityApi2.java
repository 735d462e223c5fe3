/*
 * Declares a Retrofit-style service whose single call posts a list request to the community
 * endpoint and yields a deferred Call for the typed list response.
 */
package community.api;

import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListRequest;
import com.zalbemex.ping.topic.topicdetail.model.ping_community.zenlarex.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface CommunityApi2 {
    /**
     * The request object is sent as the POST body, and the query string is fixed.
     */
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.zenlaRex.base.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);

}
