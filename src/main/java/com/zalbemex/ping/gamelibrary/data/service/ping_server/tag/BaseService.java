/*
 * Declares the single POST endpoint that fetches the game library's category list. It takes a tag
 * ListRequest body and returns a tag ListResponse, which are distinct from the same-named event
 * list types.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.tag;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.tag.base.ListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.tag.base.ListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

@SuppressWarnings({"unused", "RedundantSuppression"})
public interface BaseService {

    /**
     * 获取游戏库分类列表
     */
    @POST("/api/ping-server.tag.base.list?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<ListResponse> list(
        @Body ListRequest request
    );

}
