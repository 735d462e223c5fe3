/*
 * Holds one page query of a user's follow list: the constructor creates data, and data builds its
 * own page, so FollowServiceImpl sets page.page and page.size without creating one.
 */
package com.zalbemex.ping.relation.model.pojo.ping_community.user.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request of /api/ping-community.user.follow.list.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long biubiuId;
        public NGPage page = new NGPage();
    }
}
