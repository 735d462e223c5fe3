package com.zalbemex.ping.common.maga.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.common.maga.dto.Pagination;
import java.util.List;

/**
 * Answer of /api/ping-server.active.share.myPrizeList: one page of the user's prizes, and how many of each type there are.
 */
@ModelRef
public class MyPrizeListResponse extends NGResponse<MyPrizeListResponse.Result> {

    public MyPrizeListResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public Pagination page;
        public List<ResponseList> list;
        public List<ResponseCountlist> countList;
        public NGState state;
    }

    /**
     * One prize.
     */
    @ModelRef
    public static class ResponseList {
        public int id;
        public int type;
        public String name;
        public int number;
        public String imgUrl;
        public long deadline;
        public String remark;
        public int awardStatus;
    }

    /**
     * How many prizes of one type.
     */
    @ModelRef
    public static class ResponseCountlist {
        public int type;
        public int count;
    }
}
