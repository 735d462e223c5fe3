/*
 * Declares three POST endpoints as Retrofit-style calls, each sending a request body and tagged
 * with a business type; every path carries the same df and ver query parameters.
 */
package app.userinfo;

import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdRequest;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.WearCertificationRequest;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.WearCertificationResponse;
import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListRequest;
import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface UserApi {

    @POST("/api/ping-server.user.base.wearCertification?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<WearCertificationResponse> wearCertification(@Body WearCertificationRequest request);

    /**
     * The path is in the ping-community namespace but the business type is ping-account.
     */
    @POST("/api/ping-community.user.page.info.get?df=adat&ver=1.0.0")
    @BusinessType("ping-account")
    Call<GetUserInfoByIdResponse> getUserInfoById(@Body GetUserInfoByIdRequest request);

    /**
     * Uses the album-package ListRequest and ListResponse, which are distinct from same-named
     * types in other packages.
     */
    @POST("/api/ping-community.polaroid.album.user.list?df=adat&ver=1.0.0")
    @BusinessType("ping-community")
    Call<ListResponse> list(@Body ListRequest request);
}
