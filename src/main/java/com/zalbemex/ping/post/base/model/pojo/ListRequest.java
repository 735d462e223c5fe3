/*
 * Request model for a user's liked-post list. It adds a target user id and two flags to the paging
 * fields it inherits from IndexPageRequest, and its toString joins the endpoint path with those
 * values.
 */
package com.zalbemex.ping.post.base.model.pojo;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        return "/api/ping-interaction.user.like.post.list?ver=1.0.1" + data.toString();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        /**
         * 目标用户的Biubiu id
         */
        public Long biubiuId;
        /**
         * 是否获取声明等级 true：获取，false：不获取
         * */
        public Boolean hasDeclare;

        /**
         * 帖子列表是否需要包含帖子自身的状态数据
         */
        public Boolean selfState;

        @Override
        public String toString() {
            // The leading empty string makes each + a string concatenation; without it, biubiuId
            // plus page.page would be added as numbers. For id 5, page 1, size 20, selfState true
            // and hasDeclare null, the result is 5120truenull.
            return "" +
                    biubiuId +
                    page.page +
                    page.size +
                    selfState +
                    hasDeclare;
        }
    }
}
