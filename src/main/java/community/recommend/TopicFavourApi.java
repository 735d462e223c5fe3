/*
 * Declares one remote call that posts a GetRequest to the community service's game topic endpoint
 * and returns a Call for the GetResponse. The BusinessType annotation tags the request with the
 * ping-community business type.
 */
package community.recommend;

import com.zalbemex.ping.community.recommendfeedback.model.pojo.ping_community.follow.favour.game.topicId.GetRequest;
import com.zalbemex.ping.community.recommendfeedback.model.pojo.ping_community.follow.favour.game.topicId.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface TopicFavourApi {
        /**
         * 请求游戏关联话题
         */
        @POST("/api/ping-community.follow.favour.game.topicId.get?df=adat&ver=1.0.0")
        @BusinessType("ping-community")
        Call<GetResponse> get(@Body GetRequest request);

}
