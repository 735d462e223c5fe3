/*
 * Declares four Retrofit-style POST endpoints under the rank base path: the hot ranking list, the
 * reservation ranking list, the tag-category tabs and the area tabs. Its areaList is a separate
 * endpoint from the biudict one. It uses its own AreaListRequest and AreaListResponse from the
 * rank package, even though they share names with the biudict types, so imports must come from the
 * matching package.
 */
package com.zalbemex.ping.gamelibrary.data.service.ping_server.rank;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.AreaListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.HotListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.HotListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.ReservationListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.ReservationListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.TagCategoryListRequest;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.rank.base.TagCategoryListResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * No method here carries a PageType annotation, unlike three of StoreService's methods. All four
 * share the ping-server business type and the df and ver query values.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public interface BaseService {

    /**
     * 加载游戏榜单列表
     */
    @POST("/api/ping-server.rank.base.hotList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<HotListResponse> hotList(
        @Body HotListRequest request
    );

    /**
     * 加载游戏预约榜单列表
     */
    @POST("/api/ping-server.rank.base.reservationList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<ReservationListResponse> reservationList(
            @Body ReservationListRequest request
    );

    /**
     * 加载游戏标签分类Tab列表
     */
    @POST("/api/ping-server.rank.base.tagCategoryList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<TagCategoryListResponse> tagCategoryList(
        @Body TagCategoryListRequest request
    );

    /**
     * 加载游戏区服Tab列表
     */
    @POST("/api/ping-server.rank.base.areaList?df=adat&ver=1.0.0")
    @BusinessType("ping-server")
    Call<AreaListResponse> areaList(
        @Body AreaListRequest request
    );

}
