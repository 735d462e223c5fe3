/*
 * Interface whose implementation the framework builds from its annotations; BoxServiceImpl wraps
 * it and fills the request.
 */
package com.zalbemex.ping.core.business.bag.api.service.ping_bp;

import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.zalbemex.ping.core.business.bag.api.model.ping_bp.box.ListGoodsRequest;
import com.zalbemex.ping.core.business.bag.api.model.ping_bp.box.ListGoodsResponse;

/**
 * The user's bag of goods (the bonus-point box).
 */
public interface BoxService {

    /**
     * BusinessType routes the call to the ping-bp service, and the query string fixes df and ver
     * on every call.
     */
    @BusinessType("ping-bp")
    @POST("/api/ping-bp.box.listGoods?df=adat&ver=1.0.0")
    Call<ListGoodsResponse> listGoods(@Body ListGoodsRequest request);
}
