package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.game.base.listByTag: the games of one tag, by page.
 */
@ModelRef
public class ListByTagRequest extends NGRequest<ListByTagRequest.Data> {

    public ListByTagRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Integer tagId;
        public Page page;
    }
}
