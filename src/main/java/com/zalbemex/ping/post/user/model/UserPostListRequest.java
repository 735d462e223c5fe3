/*
 * Request model for one page of a user's posts. The constructor creates Data, whose paging fields
 * come from IndexPageRequest, and toString appends the id, page and size to the API path.
 */
package com.zalbemex.ping.post.user.model;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageRequest;

@ModelRef
public class UserPostListRequest extends NGRequest<UserPostListRequest.Data> {


    public UserPostListRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data extends IndexPageRequest {
        public Long biubiuId;

        @Override
        public String toString() {
            // The three values are joined with no separators, so id 7, page 2 and size 20 give
            // "7220".
            return "" + this.biubiuId + this.page.page + this.page.size;
        }
    }

    @Override
    public String toString() {
        return "/api/ping-community.post.base.userPostList?df=adat&ver=1.0.0" + data.toString();
    }
}
