/*
 * Response model whose Result holds one ChildTopicDTO; the constructor sets data so it is present
 * right after construction.
 */
package com.zalbemex.ping.post.base.model.pojo.ping_community.child;

import com.zalbemex.ping.topic.model.ChildTopicDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {
    public ListResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        /**
         * 子话题信息
         */
        public ChildTopicDTO childTopicList;
    }
}
