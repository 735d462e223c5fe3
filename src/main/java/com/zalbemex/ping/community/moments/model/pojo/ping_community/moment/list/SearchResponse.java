/*
 * Response model for the search call; Result holds the NGState, a primitive resultType that
 * defaults to 0, and a MomentSimpleInfo list that starts empty rather than null, because both
 * Result and the list are created at construction.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.list;

import com.zalbemex.ping.community.api.MomentSimpleInfo;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;

@ModelRef
public class SearchResponse extends NGResponse<SearchResponse.Result>{

    {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;

        public long resultType;

        /**
         * 搜索结果集合
         */
        public ArrayList<MomentSimpleInfo> list = new ArrayList<>();
    }
}
