/*
 * Declares one POST call that sends a SearchRequest body to the ping-feed topic detail page search
 * endpoint and returns a Call for a SearchResponse.
 */
package app.search2;

import com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page.SearchRequest;
import com.zalbemex.ping.search.model.ping_feed.search.topic.detail.page.SearchResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface SearchApi2 {

    /**
     * Like the other APIs here, the query string fixes df and ver, and the annotations set the
     * business and page types.
     */
    @POST("/api/ping-feed.search.topic.detail.page.search?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    @PageType("index")
    Call<SearchResponse> search(@Body SearchRequest req);
}
