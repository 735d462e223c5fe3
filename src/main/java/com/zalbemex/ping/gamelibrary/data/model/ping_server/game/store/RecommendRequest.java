package com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.game.store.recommend: one page of the modules of a recommend page (pageId 0 asks for the page itself).
 */
@ModelRef
public class RecommendRequest extends NGRequest<RecommendRequest.Data> {

    public RecommendRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Long pageId;
        public Integer bizType;
        public Integer bizData;
        public Page page;
    }
}
