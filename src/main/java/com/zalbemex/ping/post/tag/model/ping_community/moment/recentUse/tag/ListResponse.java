/*
 * Response model for the recently used tag list. The constructor installs an empty Result, and
 * that Result starts with an empty ArrayList, so a newly built response has non-null data and an
 * empty recentUseTagList rather than null.
 */
package com.zalbemex.ping.post.tag.model.ping_community.moment.recentUse.tag;

import com.zalbemex.ping.post.api.model.pojo.UserCustomTagInfoDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * list列表
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        // 状态
        public NGState state;
        /**
         * 最近使用标签集合
         */
        public List<UserCustomTagInfoDTO> recentUseTagList = new ArrayList<>();
    }
}
