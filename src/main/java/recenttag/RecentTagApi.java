/*
 * Declares a call that posts a ListRequest body to the ping-community recent-use tag list endpoint
 * and yields its ListResponse wrapped in a Call.
 */
package recenttag;

import com.zalbemex.ping.post.tag.model.ping_community.moment.recentUse.tag.ListRequest;
import com.zalbemex.ping.post.tag.model.ping_community.moment.recentUse.tag.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * The tags the user used lately for moment posts.
 */
public interface RecentTagApi {
    /**
     * BusinessType tags the request with its business group; the query string fixes ver=1.0.0
     * together with the df parameter.
     */
    @BusinessType("ping-community")
    @POST("/api/ping-community.moment.recentUse.tag.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);
}
