package com.zalbemex.ping.common.maga.api.model.ping_server.biugamead.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.biugamead.base.recommend: the place the games are for, and the page.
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
        public Integer bizType;
        public Page page;
    }
}
