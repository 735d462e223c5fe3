/*
 * Declares the dropdown tips endpoint: list posts the tips ListRequest as the body and returns a
 * Call for the tips ListResponse. The service lives in a tips package, takes its types from the
 * search.tips model package, and sets no page type.
 */
package com.zalbemex.ping.search.model.remote.ping_feed.tips;

import com.zalbemex.ping.search.model.ping_feed.search.tips.ListRequest;
import com.zalbemex.ping.search.model.ping_feed.search.tips.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface TipsService {
    /**
     * (下拉)提示
     */
    @POST("/api/ping-feed.search.tips.list?df=adat&ver=1.0.0")
    @BusinessType("ping-feed")
    Call<ListResponse> list(@Body ListRequest request);

}
