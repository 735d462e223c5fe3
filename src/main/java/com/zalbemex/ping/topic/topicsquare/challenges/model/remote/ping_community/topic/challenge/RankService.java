/*
 * Declares list for the topic.challenge.rank.list path. The ListRequest and ListResponse imported
 * here come from the challenge rank package, not from the hot or zenlarex packages that use the
 * same simple names, so the imports must stay exact.
 */
package com.zalbemex.ping.topic.topicsquare.challenges.model.remote.ping_community.topic.challenge;

import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListRequest;
import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface RankService {
    @BusinessType("ping-community")
    @PageType("index")
    @POST("/api/ping-community.topic.challenge.rank.list?df=adat&ver=1.0.0")
    Call<ListResponse> list(@Body ListRequest request);

}
