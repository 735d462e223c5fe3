package community.easteregg;

import com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg.GetRequest;
import com.zalbemex.ping.community.easteregg.model.pojo.ping_community.hometab.easter.egg.GetResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * 彩蛋相关
 */
public interface EasterEggApi {

    /**
     * 查询首页彩蛋
     */
    @POST("/api/ping-community.hometab.easter.egg.get?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<GetResponse> get(@Body GetRequest request);
}
