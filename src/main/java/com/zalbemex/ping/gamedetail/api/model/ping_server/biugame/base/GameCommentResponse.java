/*
 * Carries the reply body of the gameComment call; the constructor puts an empty Result in data so
 * it is not null before the reply fills it.
 */
package com.zalbemex.ping.gamedetail.api.model.ping_server.biugame.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.CommentDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.biugame.base.gameComment: the comments.
 */
@ModelRef
public class GameCommentResponse extends NGResponse<GameCommentResponse.Result> {

    public GameCommentResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        /**
         * Null until set, so readers must check it before iterating.
         */
        public List<CommentDTO> commentList;
        public NGState state;
    }
}
