/*
 * Builds the body of the favorites list call; the constructor creates data, so
 * FavoriteServiceImpl.list can set data.page on a fresh request without a null check.
 */
package com.zalbemex.ping.favorite.api.model.ping_user.user.favorite;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-user.user.favorite.list: one page of the user's favorites.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        this.data = new Data();
    }

    @ModelRef
    public static class Data {
        public Page page;
    }
}
