/*
 * Declares one POST call that sends a RecommendRequest body to the account recommend endpoint and
 * returns a Call for the RecommendResponse, tagged with the account business type.
 */
package miteria;

import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendRequest;
import com.zalbemex.ping.mine.model.ping_account.user.community.info.RecommendResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface RecommendApi {
    /**
     * 推荐的人
     */
    @POST("/api/ping-account.user.info.recommend?df=adat&ver=1.0.0")
    @BusinessType("ping-account")
    Call<RecommendResponse> recommend(@Body RecommendRequest request);
}
