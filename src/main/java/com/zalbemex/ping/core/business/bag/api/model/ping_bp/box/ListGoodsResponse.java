/*
 * Response model for the bag's goods listing. Result holds the pagination, the goods rows and the
 * business state. Each ResponseList row carries one item's display fields, type, status, end time
 * and logistics details.
 */
package com.zalbemex.ping.core.business.bag.api.model.ping_bp.box;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.common.maga.dto.Pagination;
import java.util.List;

/**
 * Answer of /api/ping-bp.box.listGoods: one page of the goods in the user's bag.
 */
@ModelRef
public class ListGoodsResponse extends NGResponse<ListGoodsResponse.Result> {

    /**
     * data starts as an empty Result, so reading data.list on a new instance gives null instead of
     * throwing.
     */
    public ListGoodsResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public Pagination page;
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One item of goods.
     */
    @ModelRef
    public static class ResponseList {
        /**
         * GoodsInfo carries these same fields plus a category.
         */
        public String uniId;
        public String name;
        public String description;
        public String iconUrl;
        public int goodsType;
        public int goodsExchangeBp;
        public int status;
        public int useFlag;
        public long endTime;
        public String logisticsCompany;
        public String logisticsOrder;
    }
}
