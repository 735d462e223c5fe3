/*
 * Declares the POST endpoint for the mine menu's more list, sending a MoreListRequest as the body
 * and returning a Call for MoreListResponse.
 */
package com.zalbemex.ping.mine.api.service.ping_server.app.menu;

import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListRequest;
import com.zalbemex.ping.mine.api.model.ping_server.app.menu.mypage.MoreListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface MypageService {

    /**
     * The format and version are fixed query parameters in the path, and BusinessType tags the
     * call as ping-server.
     */
    @POST("/api/ping-server.app.menu.mypage.moreList?df=adat&ver=1.1.0")
    @BusinessType(value = "ping-server")
    Call<MoreListResponse> moreList(@Body MoreListRequest body);
}
