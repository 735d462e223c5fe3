package mm;

import com.zalbemex.ping.mine.user.data.api.model.ping_community.game.asset.user.show.achievement.ChooseRequest;
import com.zalbemex.ping.mine.user.data.api.model.ping_community.game.asset.user.show.achievement.ChooseResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 牌匾相关Api
 */
public interface AchievementApi {

    /**
     * 穿戴牌匾
     * df=adat&ver=1.0.0
     *
     * @param request Request
     * @return Response
     */
    @BusinessType(value = "ping-community")
    @POST("/api/ping-community.game.asset.user.show.achievement.choose?df=adat&ver=1.0.0")
    Call<ChooseResponse> choose(@Body ChooseRequest request);

}
