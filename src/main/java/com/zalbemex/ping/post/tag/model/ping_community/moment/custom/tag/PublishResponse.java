/*
 * Response model for publishing a custom tag. The constructor fills data with an empty Result, so
 * data is not null on a new instance, and an unset customTagId, being a primitive long, reads as 0
 * rather than null.
 */
package com.zalbemex.ping.post.tag.model.ping_community.moment.custom.tag;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * 返回接口
 */
@ModelRef
public class PublishResponse extends NGResponse<PublishResponse.Result> {

    public PublishResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        // 状态
        public NGState state;
        /**
         * 自定义标签ID
         */
        public long customTagId;
    }

}
