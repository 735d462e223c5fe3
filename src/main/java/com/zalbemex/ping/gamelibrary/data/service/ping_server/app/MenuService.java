/*
 * Declares one Retrofit-style POST endpoint that loads the game library's category tabs. A
 * BiuGameCategoryTabRequest goes in as the body, and the reply comes back as a
 * BiuGameCategoryTabResponse through a Call. Like the other service interfaces here, it carries
 * the ping-server business type and the same df and ver query values.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.app;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.app.menu.BiuGameCategoryTabResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface MenuService {

    /**
     * 加载游戏库分类Tab
     */
    @POST("/api/ping-server.app.menu.biuGameCategoryTab?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<BiuGameCategoryTabResponse> biuGameCategoryTab(
        @Body BiuGameCategoryTabRequest request
    );

}
