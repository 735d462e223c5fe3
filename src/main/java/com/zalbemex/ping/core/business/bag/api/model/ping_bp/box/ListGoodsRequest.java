package com.zalbemex.ping.core.business.bag.api.model.ping_bp.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-bp.box.listGoods: one page of the goods in the user's bag, of one category,
 * optionally only those in one status or of one goods type.
 */
@ModelRef
public class ListGoodsRequest extends NGRequest<ListGoodsRequest.Data> {

    public ListGoodsRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public int category;
        public Integer status;
        public Integer goodsType;
        public Page page;
    }
}
