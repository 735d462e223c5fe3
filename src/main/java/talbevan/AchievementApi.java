/*
 * Declares one POST call that sends a GetRequest body to the game account achievement endpoint and
 * returns a Call for the GetResponse, tagged with the community business type.
 */
package talbevan;

import com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement.GetRequest;
import com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AchievementApi {
    /**
     * 获取游戏账号的成就信息
     */
    @POST("/api/ping-community.game.asset.account.achievement.get?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<GetResponse> get(@Body GetRequest request);
}
