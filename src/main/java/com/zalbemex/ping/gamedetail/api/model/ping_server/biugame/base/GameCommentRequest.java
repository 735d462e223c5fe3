package com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

/**
 * Request of /api/ping-server.biugame.base.gameComment: one page of a game's comments, after the last one already shown.
 */
@ModelRef
public class GameCommentRequest extends NGRequest<GameCommentRequest.Data> {

    public GameCommentRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public Page page;
        public Integer gameId;
        public Integer lastCommentId;
    }
}
