/*
 * Declares one POST call to the challenge rank list endpoint. The ListRequest is sent as the body
 * and a Call for the ListResponse comes back, tagged with the community business type and the
 * index page type.
 */
package fendano;

import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListRequest;
import com.zalbemex.ping.topic.topicsquare.challenges.model.ping_community.topic.challenge.rank.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ChallengeRankApi {
    /**
     * 获取挑战赛排行榜
     */
    @POST("/api/ping-community.topic.challenge.rank.list?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    @PageType("index")
    Call<ListResponse> list(@Body ListRequest request);
}
