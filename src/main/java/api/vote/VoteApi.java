/*
 * Declares one POST endpoint of the ping-community service that sends a VoteRequest body and
 * returns a Call for the VoteResponse.
 */
package api.vote;

import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteRequest;
import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 投票投票接口
 */
public interface VoteApi {
    /**
     * Query parameters pin the data format and the interface version 1.0.0 in the path.
     */
    @POST("/api/ping-community.moment.option.vote?df=adat&ver=1.0.0")
    @BusinessType(value = "ping-community")
    Call<VoteResponse> vote(@Body VoteRequest request);
}
