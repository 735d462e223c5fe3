/*
 * Declares one POST endpoint whose body is a MoreListRequest and whose reply is read as a
 * MoreListResponse through the returned Call; fixed query values are part of the path string.
 */
package mine.api;

import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListRequest;
import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface MoreListApi {
        @BusinessType("ping-server")
        @POST("/api/ping-server.app.menu.mypage.moreList?df=adat&ver=1.2.0")
        Call<MoreListResponse> moreList(@Body MoreListRequest request);
}
