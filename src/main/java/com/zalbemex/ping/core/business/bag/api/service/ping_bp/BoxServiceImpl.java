/*
 * Enum singleton over the generated BoxService proxy: listGoods copies its arguments into a fresh
 * ListGoodsRequest and returns the call object the proxy gives back.
 */
package com.zalbemex.ping.core.business.bag.api.service.ping_bp;

import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
import com.zalbemex.ping.core.business.bag.api.model.ping_bp.box.ListGoodsRequest;
import com.zalbemex.ping.core.business.bag.api.model.ping_bp.box.ListGoodsResponse;

/**
 * Enum singleton over BoxService: each method builds its request from the arguments.
 */
public enum BoxServiceImpl {
    INSTANCE;

    /**
     * The proxy is created once, when INSTANCE is initialised, and reused for every call.
     */
    private final BoxService delegate = DiablobaseData.getInstance().createMasoXInterface(BoxService.class);

    public NGCall<ListGoodsResponse> listGoods(int category, Integer status, Page page, Integer goodsType) {
        ListGoodsRequest request = new ListGoodsRequest();
        request.data.category = category;
        // status and goodsType may be null to leave that filter unset.
        request.data.status = status;
        request.data.page = page;
        request.data.goodsType = goodsType;
        return delegate.listGoods(request);
    }
}
